/*
 * Describes an auction-launch record that kotlinx.serialization decodes from JSON, with
 * @SerialName mapping the snake_case keys to camelCase properties. Only id must be a non-null
 * integer; every other property accepts a JSON null.
 */
package com.aldavex.android.remote.model.launchauction

import com.aldavex.android.remote.model.saveauction.savedauctionget.LiveAppraisalDescription
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * blueLight is the only var, so it can change after decoding; because data-class equals and
 * hashCode include it, changing it also changes equality and hashing for instances already stored
 * in sets or map keys.
 */
@Serializable
data class LaunchAuctionDetails(
    val id: Int,
    @SerialName("dealer_id")
    val dealerId: Int?,
    val status: String?,
    val vin: String?,
    @SerialName("vehicle_name")
    val vehicleName: String?,
    val odometer: Int?,
    @SerialName("green_light")
    val greenLight: Boolean?,
    @SerialName("blue_light")
    var blueLight: Boolean?,
    val trim: String?,
    @SerialName("address_id")
    val addressId: Int?,
    @SerialName("force_red_light")
    val forceRedLight: Boolean?,
    @SerialName("force_red_light_messages")
    val forceRedLightMessages: List<String>?,
    @SerialName("autosell")
    val autoSell: Boolean?,
    @SerialName("floor_price")
    val floorPrice: Int?,
    @SerialName("recommended_price")
    val recommendedPrice: LaunchRecommendedPrice?,
    val images: List<LaunchImage>?,
    @SerialName("lane_options")
    val laneOptions: LaunchLaneOptions?,
    @SerialName("private_lanes")
    val privateLanes: List<LaunchLane>?,
    @SerialName("event_lanes")
    val eventLanes: List<LaunchLane>?,
    @SerialName("reserve_pricing")
    val reservePricing: LaunchPricing?,
    val seller: LaunchSeller?,
    @SerialName("live_appraisal_description")
    val liveAppraisalDescription: LiveAppraisalDescription?
)
