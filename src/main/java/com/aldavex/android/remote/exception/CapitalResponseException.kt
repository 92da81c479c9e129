package com.aldavex.android.remote.exception

/**
 * A refusal from the capital service; the message is the server's detail message and the cause
 * names the HTTP status (e.g. "HTTP 403").
 */
class CapitalResponseException(cause: Throwable, message: String) : Exception(message, cause)
