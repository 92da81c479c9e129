/*
 * A plain exception subclass that carries only a message string.
 */
package com.aldavex.android.auth

class LogoutException(message: String) : Exception(message)
