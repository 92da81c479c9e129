/*
 * Describes one auction entry as parsed from JSON by Moshi, through an adapter generated at
 * compile time for the class below. Each property is bound to a snake_case key by its @Json name.
 * Nested objects such as the high bid, seller, pending offer and title info are parsed by their
 * own model classes.
 */
package com.aldavex.android.remote.model.auctionlist

import com.aldavex.android.remote.model.image.Image
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Auction(
    @Json(name = "id")
    val id: Int,
    @Json(name = "start_time")
    val startTime: Long,
    @Json(name = "end_time")
    val endTime: Long,
    @Json(name = "finalized")
    val finalized: Boolean,
    @Json(name = "odometer")
    val odometer: Int,
    @Json(name = "vehicle_name")
    val vehicleName: String,
    @Json(name = "participant")
    val participant: Boolean,
    @Json(name = "primary_image")
    val primaryImage: Image?,
    @Json(name = "proxy_bid")
    val proxyBid: ProxyBid?,
    @Json(name = "is_tmu")
    val isTmu: Boolean,
    @Json(name = "high_bid")
    val highBid: HighBid?,
    @Json(name = "last_negotiation_bid")
    val lastNegotiationBid: LastNegotiationBid?,
    @Json(name = "proxy_bid_interval")
    val proxyBidInterval: Int,
    @Json(name = "seller")
    val seller: Seller,
    @Json(name = "sellable")
    val sellable: Boolean,
    @Json(name = "start_price")
    val startPrice: Int,
    @Json(name = "floor_price")
    val floorPrice: Int,
    @Json(name = "status")
    val status: String,
    @Json(name = "autosell")
    val autosell: Boolean,
    @Json(name = "pending_offer")
    val pendingOffer: PendingOffer?,
    @Json(name = "bid_count")
    val bidCount: Int,
    @Json(name = "view_count")
    val viewCount: Int?,
    @Json(name = "vin")
    val vin: String,
    @Json(name = "title_info")
    val titleInfo: TitleInfo?,
    @Json(name = "private_lane_no_title")
    val isPrivateLaneNoTitle: Boolean = false,
    @Json(name = "transportation")
    val transportInfo: TransportInfo?,
    @Json(name = "badges")
    val badges: List<Badge> = listOf(),
    @Json(name = "negotiation_end_time")
    val negotiationEndTime: Long?,
    val statusPills: List<String> = listOf()
)
