/*
 * Declares Download, an empty class with no fields or methods.
 */
package com.aldavex.android.mobile.usecase.exception

/**
 * Exception that carries, besides its message, a list of type strings for the caller to inspect.
 */
class BasicInfoException(message: String, val types: List<String>) : Exception(message)
