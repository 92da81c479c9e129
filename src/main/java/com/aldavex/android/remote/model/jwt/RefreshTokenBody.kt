/*
 * Request body carrying a refresh token id, written under the JSON name refreshTokenId.
 */
package com.aldavex.android.remote.model.jwt

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefreshTokenBody(
    @Json(name = "refreshTokenId") val tokenId: String
)
