/*
 * Moshi model for a JSON reply holding one required integer, saved_auction_id.
 */
package com.aldavex.android.remote.model.saveauction.createsavedauction

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateSavedAuctionResponseJson(
    @Json(name = "saved_auction_id")
    val savedAuctionId: Int
)
