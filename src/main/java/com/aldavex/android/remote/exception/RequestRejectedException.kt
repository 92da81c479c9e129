package com.aldavex.android.remote.exception

/**
 * The backend answered with a non-2xx status; the message is the response's status message.
 */
class RequestRejectedException(message: String, cause: Throwable? = null) : NetworkError(message, cause)
