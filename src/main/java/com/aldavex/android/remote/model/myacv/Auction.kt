/*
 * Describes one auction for kotlinx.serialization, mapping snake_case JSON keys to an id, display
 * name, VIN, floor price and thumbnail string.
 */
package com.aldavex.android.remote.model.myacv

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Auction (
  @SerialName("auction_id")
  val auctionId: Int,
  @SerialName("display_name")
  val displayName: String,
  @SerialName("vin")
  val vin: String,
  @SerialName("floor_price")
  val floorPrice: DisplayPrice,
  @SerialName("thumbnail")
  val thumbnail: String,
)
