/*
 * Dealer reference inside a saved auction, with id and name both allowed to be absent or null.
 */
package com.aldavex.android.remote.model.saveauction.savedauctionlist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavedAuctionDealerJson(
    @Json(name = "id") val id: Int?,
    @Json(name = "name") val name: String?
)
