package com.aldavex.android.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Asks for a password reset e-mail to be sent to the given address.
 */
@JsonClass(generateAdapter = true)
data class ResetPasswordRequest(
    @Json(name = "email") val email: String,
)
