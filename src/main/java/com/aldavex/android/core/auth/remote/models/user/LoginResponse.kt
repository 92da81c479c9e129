/*
 * Deserializes a login reply: the JSON keys jwtToken and refreshToken fill token and refresh, and
 * data holds a payload of type T.
 */
package com.aldavex.android.core.auth.remote.models.user

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoginResponse<T>(
    @SerialName("jwtToken") val token: String,
    @SerialName("refreshToken") val refresh: String,
    val data: T,
)
