/*
 * Holds a high bid's id, amount, user id and dealer; every field may be null or absent in JSON.
 */
package com.aldavex.android.remote.model.auctionlist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HighBid(
  @Json(name = "id") val id: Int?,
  @Json(name = "amount") val amount: Int?,
  @Json(name = "user_id") val userId: Int?,
  @Json(name = "dealer") val dealer: Dealer?
)
