package com.aldavex.android.remote.exception

/**
 * The family of errors that mapNetworkErrors turns every network failure into, so callers can tell
 * a missing connection, a rejected request and anything else apart.
 */
sealed class NetworkError(message: String, cause: Throwable?) : Exception(message, cause)
