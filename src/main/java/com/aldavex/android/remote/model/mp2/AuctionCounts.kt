/*
 * Holds auction counts decoded from JSON through a Moshi-generated adapter, pairing most filtered
 * totals with an unfiltered counterpart and adding per-lane counts keyed by string.
 */
package com.aldavex.android.remote.model.mp2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable, so an absent or null key yields null rather than an error, and the
 * lane maps may also hold null values.
 */
@JsonClass(generateAdapter = true)
data class AuctionCounts(
    @Json(name = "active_count") val activeCount: Int?,
    @Json(name = "active_count_unfiltered") val activeCountUnfiltered: Int?,
    @Json(name = "active_live_appraisal_count") val activeLiveAppraisalCount: Int?,
    @Json(name = "active_ready_to_sell_count") val activeReadyToSellCount: Int?,
    @Json(name = "ended_count") val endedCount: Int?,
    @Json(name = "ended_count_unfiltered") val endedCountUnfiltered: Int?,
    @Json(name = "make_offer_count") val makeOfferCount: Int?,
    @Json(name = "in_negotiation_count") val inNegotiationCount: Int?,
    @Json(name = "sold_count") val soldCount: Int?,
    @Json(name = "run_list_count") val runListCount: Int?,
    @Json(name = "run_list_count_unfiltered") val runListCountUnfiltered: Int?,
    @Json(name = "no_reserve_preview_count") val noReservePreviewCount: Int?,
    @Json(name = "no_reserve_preview_count_unfiltered") val noReservePreviewCountUnfiltered: Int?,
    @Json(name = "private_lane_counts") val privateLaneCounts: Map<String, Int?>?,
    @Json(name = "private_lane_counts_unfiltered") val privateLaneCountsUnfiltered: Map<String, Int?>?
)
