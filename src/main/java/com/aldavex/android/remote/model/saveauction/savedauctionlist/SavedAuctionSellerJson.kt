/*
 * Groups a saved auction seller's user and dealer objects; either may be absent or null in the
 * JSON.
 */
package com.aldavex.android.remote.model.saveauction.savedauctionlist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavedAuctionSellerJson(
    @Json(name = "user") val user: SavedAuctionUserJson?,
    @Json(name = "dealer") val dealer: SavedAuctionDealerJson?
)
