/*
 * Holds one required nested LoginErrorData, read from the JSON key error.
 */
package com.aldavex.android.remote.model.login

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginError(
        @Json(name = "error") val error: LoginErrorData
)
