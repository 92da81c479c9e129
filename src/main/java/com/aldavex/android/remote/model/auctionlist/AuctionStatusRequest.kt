/*
 * Request body listing auction ids under the JSON key auctions, empty by default.
 */
package com.aldavex.android.remote.model.auctionlist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuctionStatusRequest(
    @Json(name = "auctions")
    val auctionIds: List<Int> = emptyList()
)
