/*
 * Serializable email-and-password pair sent as a login request body.
 */
package com.aldavex.android.remote.model.login

import kotlinx.serialization.Serializable

@Serializable
data class LoginRequest(
        val email: String,
        val password: String,
)
