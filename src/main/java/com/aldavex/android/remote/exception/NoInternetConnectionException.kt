package com.aldavex.android.remote.exception

/**
 * The device could not reach the backend (unknown host or timeout).
 */
class NoInternetConnectionException(message: String, cause: Throwable? = null) : NetworkError(message, cause)
