/*
 * Request payload made of filters, saved search ids and a dealer id. Both lists default to empty,
 * so only dealerId must be supplied, whether the object is built directly or read from JSON.
 */
package com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.auction

import com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.filters.Filters
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CrossLaneAuctionListRequestBody(
    @Json(name = "filters")
    val filters: List<Filters> = listOf(),
    @Json(name = "savedSearchIds")
    val savedSearchIds: List<Int> = listOf(),
    @Json(name = "dealerId")
    val dealerId: Int
)
