package com.aldavex.android.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A private or event lane a saved auction may be launched into, with the dealer's rights on it.
 */
@Serializable
data class LaneItem(
    val id: String,
    @SerialName("display_name") val displayName: String = "",
    @SerialName("can_buy") val canBuy: Boolean = false,
    @SerialName("can_sell") val canSell: Boolean = true,
)
