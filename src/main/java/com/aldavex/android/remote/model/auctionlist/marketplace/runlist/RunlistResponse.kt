/*
 * Moshi model for a runlist page: optional pagination plus an auction list that defaults to empty
 * when its key is absent.
 */
package com.aldavex.android.remote.model.auctionlist.marketplace.runlist

import com.aldavex.android.remote.model.pagination.Pagination
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RunlistResponse(
    @Json(name = "pagination") val pagination: Pagination?,
    @Json(name = "auctions") val auctions: List<Auction> = listOf()
)
