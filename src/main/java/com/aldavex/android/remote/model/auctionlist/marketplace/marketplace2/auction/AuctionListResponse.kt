/*
 * Models the auction list response body: four nullable result counts that the adapter sets to null
 * when their keys are absent, and a results list that defaults to empty.
 */
package com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.auction

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuctionListResponse(
    @Json(name = "total_results") val totalResults: Int?,
    @Json(name = "total_results_unfiltered") val totalResultsUnfiltered: Int?,
    @Json(name = "total_results_ready_to_sell") val totalResultsReadyToSell: Int?,
    @Json(name = "total_results_live_appraisal") val totalResultsLiveAppraisal: Int?,
    @Json(name = "results") val results: List<AuctionResponse> = listOf()
)
