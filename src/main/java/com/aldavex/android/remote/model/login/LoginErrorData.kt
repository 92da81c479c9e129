/*
 * Error details read from JSON: error_class and password_reset_token may be absent or null, while
 * message is required.
 */
package com.aldavex.android.remote.model.login

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginErrorData(
    @Json(name = "error_class") val errorClass: String?,
    @Json(name = "password_reset_token") val resetToken: String?,
    @Json(name = "message") val message: String
)
