/*
 * Holds one lane record decoded from JSON by kotlinx.serialization; every field is nullable, so
 * each accepts a JSON null.
 */
package com.aldavex.android.remote.model.launchauction

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * nextStartTime stays an unparsed string; this class does no date handling.
 */
@Serializable
data class LaunchLane(
    val id: String?,
    @SerialName("display_name")
    val displayName: String?,
    @SerialName("can_buy")
    val canBuy: Boolean?,
    @SerialName("can_sell")
    val canSell: Boolean?,
    @SerialName("lane_launch_description")
    val laneLaunchDescription: String?,
    @SerialName("next_start_time")
    val nextStartTime: String?,
)
