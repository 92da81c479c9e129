package com.aldavex.android.remote.exception

/**
 * Any other failure; callers show a generic error for it rather than its message.
 */
class UnknownException(message: String, cause: Throwable? = null) : NetworkError(message, cause)
