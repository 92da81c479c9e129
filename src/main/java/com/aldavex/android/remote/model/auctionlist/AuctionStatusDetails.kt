/*
 * Carries an auction's bid count, view count and high-bid info from JSON via Moshi; each may be
 * null or absent.
 */
package com.aldavex.android.remote.model.auctionlist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuctionStatusDetails(
    @Json(name = "bid_count")
    val bidCount: Int?,
    @Json(name = "view_count")
    val viewCount: Int?,
    @Json(name = "high_bid_info")
    val highBidInfo: HighBidInfo?
)
