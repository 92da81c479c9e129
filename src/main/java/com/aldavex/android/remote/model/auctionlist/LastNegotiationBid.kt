/*
 * One bid as Moshi reads it from JSON under the snake_case names in the @Json annotations; only
 * dealer_id may be null or missing.
 */
package com.aldavex.android.remote.model.auctionlist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LastNegotiationBid(
    @Json(name = "amount") val amount: Int,
    @Json(name = "user_id") val userId: Int,
    @Json(name = "dealer_id") val dealerId: Int?,
    @Json(name = "time") val time: String,
    @Json(name = "timestamp") val timestamp: Double
)
