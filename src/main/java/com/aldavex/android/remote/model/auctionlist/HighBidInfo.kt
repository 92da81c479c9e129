/*
 * Holds only a bid amount, which JSON may leave null or omit.
 */
package com.aldavex.android.remote.model.auctionlist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HighBidInfo(
  @Json(name = "amount") val amount: Int?
)
