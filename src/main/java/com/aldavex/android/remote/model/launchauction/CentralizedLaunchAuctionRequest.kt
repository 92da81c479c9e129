/*
 * Holds the JSON body of a centralized launch-auction request; kotlinx.serialization maps each
 * property to the snake_case key in its @SerialName.
 */
package com.aldavex.android.remote.model.launchauction

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so all ten keys are required when decoding; nullable ones may carry
 * JSON null.
 */
@Serializable
data class CentralizedLaunchAuctionRequest(
    @SerialName("address_id") val addressId: Int?,
    @SerialName("auction_start_time") val auctionStartTime: String?,
    @SerialName("autosell") val autoSell: Boolean,
    @SerialName("dealer_id") val dealerId: Int,
    @SerialName("duration_in_seconds") val durationInSeconds: Int?,
    @SerialName("floor_price") val floorPrice: Int,
    @SerialName("green_light") val greenLight: Boolean,
    @SerialName("lane") val lane: String,
    @SerialName("lane_id") val laneId: String?,
    @SerialName("vin") val vin: String,
)
