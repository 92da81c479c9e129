/*
 * Describes the request body for an auction list query. Only size has no default, so callers must
 * always pass it; the two lists default to empty, useProjection defaults to true, and
 * endedAuctionStates and sort default to null.
 */
package com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.auction

import com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.filters.Filters
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuctionListRequest(
    @Json(name = "filters") val filters: List<Filters> = emptyList(),
    @Json(name = "saved_search_ids") val savedSearchIds: List<Int> = emptyList(),
    @Json(name = "size") val size: Int,
    @Json(name = "use_projection") val useProjection: Boolean = true,
    @Json(name = "ended_auction_states") val endedAuctionStates: List<String>? = null,
    @Json(name = "sort") val sort: Sort? = null
)
