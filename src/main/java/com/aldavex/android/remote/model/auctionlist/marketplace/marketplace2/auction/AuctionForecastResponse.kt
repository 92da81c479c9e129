/*
 * Holds the result counts read from a JSON object, where only total_results is required and the
 * other four counts may be missing or null.
 */
package com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.auction

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuctionForecastResponse(
    @Json(name = "total_results") val totalResults: Int,
    @Json(name = "total_results_unfiltered") val totalResultsUnfiltered: Int?,
    @Json(name = "total_results_sold") val totalResultsSold: Int?,
    @Json(name = "total_results_makeOffer") val totalResultsMakeOffer: Int?,
    @Json(name = "total_results_in_negotiation") val totalResultsInNegotiation: Int?
)
