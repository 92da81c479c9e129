/*
 * Both parameters have defaults, so a bare AcvResponseException() carries a null message and
 * errorCode 400.
 */
package com.aldavex.android.remote.exception

/**
 * An error response from the API, carrying the server's message and error code (400 when the body
 * named none).
 */
class AcvResponseException(
    message: String? = null,
    val errorCode: Int = DEFAULT_ERROR_CODE
) : Exception(message) {

    companion object {
        const val DEFAULT_ERROR_CODE = 400
    }
}
