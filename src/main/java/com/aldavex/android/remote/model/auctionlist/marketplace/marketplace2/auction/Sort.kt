/*
 * Holds one required sort key, read from and written to JSON as key.
 */
package com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.auction

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true) data class Sort(
  @Json(name = "key")
  val key: String,
)
