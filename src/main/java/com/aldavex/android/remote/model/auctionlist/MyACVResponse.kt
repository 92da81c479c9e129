/*
 * One page of auctions and its Pagination data, read by a Moshi generated adapter in which both
 * keys are required and non-null.
 */
package com.aldavex.android.remote.model.auctionlist

import com.aldavex.android.remote.model.pagination.Pagination
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyACVResponse(
    @Json(name = "pagination") val pagination: Pagination,
    @Json(name = "auctions") val auctions: List<Auction>
)
