/*
 * Pairs a dealer_id number with a dealer_name string; neither property is nullable or has a
 * default.
 */
package com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.auction

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BasicDealership(
    @Json(name = "dealer_id") val dealerId: Int,
    @Json(name = "dealer_name") val dealerName: String
)
