package com.aldavex.android.remote.exception

import java.io.IOException

/**
 * The session's JWT was refused and could not be refreshed. An IOException, so OkHttp hands it to
 * the failed call's error path.
 */
class UnAuthenticatedException(message: String) : IOException(message)
