/*
 * Holds the auction-counts request body that Moshi reads and writes under the @Json key names;
 * only dealer_id and filters lack defaults.
 */
package com.aldavex.android.remote.model.mp2

import com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.filters.Filters
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The defaults below are applied through Kotlin's defaults constructor whenever the adapter reads
 * JSON that lacks those keys.
 */
@JsonClass(generateAdapter = true)
data class AuctionCountsBody(
    @Json(name = "dealer_id") val dealerId: Int,
    @Json(name = "filters") val filters: List<Filters>,
    @Json(name = "included_lanes") val includedLanes: List<String> = listOf(),
    @Json(name = "private_lane_ids") val privateLaneIds: List<String> = listOf(),
    @Json(name = "saved_search_ids") val savedSearchIds: List<String> = listOf(),
    @Json(name = "size") val size: Int = 0,
    @Json(name = "use_projection") val useProjection: Boolean = true,
    @Json(name = "ended_auction_states") val endedAuctionStatus: List<String> = listOf(),
)
