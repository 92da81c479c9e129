/*
 * Logout request body, serialized with the snake_case keys user_id and refresh_token.
 */
package com.aldavex.android.mobile.settings.logout.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LogoutRequest(
    @SerialName("user_id")
    val userId: Int,
    @SerialName("refresh_token")
    val refreshToken: String,
)
