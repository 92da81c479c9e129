package com.aldavex.android.remote.interceptor

import java.io.IOException

/**
 * Login refused because the password has expired; [token] opens the password reset page.
 */
class PasswordExpired(val token: String, message: String) : IOException(message)
