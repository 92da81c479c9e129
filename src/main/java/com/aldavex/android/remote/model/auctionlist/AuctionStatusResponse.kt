/*
 * Response body mapping string keys under auctions to status details; the map is required.
 */
package com.aldavex.android.remote.model.auctionlist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuctionStatusResponse(
    @Json(name = "auctions")
    val auctions: Map<String, AuctionStatusDetails>
)
