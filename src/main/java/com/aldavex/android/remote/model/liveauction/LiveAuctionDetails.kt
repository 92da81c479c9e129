/*
 * Holds the details of one live auction as Moshi decodes it from JSON, with each property bound to
 * its snake_case key through @Json.
 */
package com.aldavex.android.remote.model.liveauction

import com.aldavex.android.remote.model.image.Image
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated Moshi adapter fails decoding when a non-null property's key is missing or null.
 * Only primary_image, high_bidder and bid_amount may be absent or null. start_time must be a JSON
 * number, while end_time and odometer are read as strings.
 */
@JsonClass(generateAdapter = true)
data class LiveAuctionDetails(
        @Json(name = "id") val id: Int,
        @Json(name = "start_time") val startTime: Long,
        @Json(name = "end_time") val endTime: String,
        @Json(name = "odometer") val odometer: String,
        @Json(name = "vehicle_display_name") val vehicleName: String,
        @Json(name = "participant") val participant: Boolean,
        @Json(name = "primary_image") val primaryImage: Image?,
        @Json(name = "is_tmu") val isTmu: Boolean,
        @Json(name = "high_bidder") val high_bidder: Int?,
        @Json(name = "bid_amount") val bid_amount: Int?,
        @Json(name = "proxy_bid_interval") val proxyBidInterval: Int,
        @Json(name = "seller_info") val seller: SellerInfo,
        @Json(name = "sellable") val sellable: Boolean,
        @Json(name = "start_price") val startPrice: Int,
        @Json(name = "floor_price") val floorPrice: Int,
        @Json(name = "status") val status: String,
        @Json(name = "autosell") val autosell: Boolean,
        @Json(name = "bid_count") val bid_count: Int,
        @Json(name = "view_count") val view_count: Int
)
