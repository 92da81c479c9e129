/*
 * Pairs a required user_id with a nullable dealer_id for Moshi JSON mapping.
 */
package com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.auction

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BuyerInfo(
    @Json(name = "user_id")
    val userId: Int,
    @Json(name = "dealer_id")
    val dealerId: Int?
)
