/*
 * Pair of tokens, both required strings read from jwtToken and refreshToken.
 */
package com.aldavex.android.remote.model.jwt

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefreshTokenResponse(
    @Json(name = "jwtToken") val jwtToken: String,
    @Json(name = "refreshToken") val refreshToken: String
)
