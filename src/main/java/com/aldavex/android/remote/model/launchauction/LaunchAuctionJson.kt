/*
 * Maps one saved auction's JSON keys to mutable properties with kotlinx.serialization; absent
 * optional keys take their defaults.
 */
package com.aldavex.android.remote.model.launchauction

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The "floor_price" key fills price, and a missing "dealer_id" decodes as -1, not null.
 */
@Serializable
open class LaunchAuctionJson(
    @SerialName("saved_auction_id")
    var savedAuctionId: Int?,
    @SerialName("user_id")
    var userId: Int?,
    @SerialName("address_id")
    var addressId: Int? = null,
    @SerialName("lane")
    var lane: String? = null,
    @SerialName("floor_price")
    var price: Long? = null,
    @SerialName("autosell")
    var autosell: Boolean = false,
    @SerialName("dealer_id")
    var dealerId: Int = -1,
    @SerialName("lane_id")
    var laneId: String? = null,
    @SerialName("duration_in_seconds")
    var durationInSeconds: Long? = null
)
