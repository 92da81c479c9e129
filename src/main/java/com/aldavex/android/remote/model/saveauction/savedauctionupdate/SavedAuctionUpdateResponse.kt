/*
 * Holds the three nullable strings of a saved-auction update reply; auctionStatus maps to the
 * "saved_auction_status" key.
 */
package com.aldavex.android.remote.model.saveauction.savedauctionupdate

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavedAuctionUpdateResponse(
  @Json(name = "saved_auction_id") val savedAuctionId: String?,
  @Json(name = "status") val status: String?,
  @Json(name = "saved_auction_status") val auctionStatus: String?
)
