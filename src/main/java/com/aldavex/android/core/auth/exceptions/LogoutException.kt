/*
 * Exception subclass that carries only a message string and no cause.
 */
package com.aldavex.android.core.auth.exceptions

class LogoutException(message: String) : Exception(message)
