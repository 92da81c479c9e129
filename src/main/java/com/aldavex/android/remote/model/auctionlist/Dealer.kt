/*
 * Holds a dealer's numeric id and name, both required when parsed from JSON.
 */
package com.aldavex.android.remote.model.auctionlist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Dealer(
  @Json(name = "id") val id: Int,
  @Json(name = "name") val name: String
)
