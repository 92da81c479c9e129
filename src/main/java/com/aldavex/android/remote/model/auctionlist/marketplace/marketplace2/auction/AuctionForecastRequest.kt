/*
 * Describes a forecast request with a required size, while filters, includeCounts and deltaDays
 * fall back to an empty list, false and 0 when the JSON omits them.
 */
package com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.auction

import com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.filters.Filters
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuctionForecastRequest(
    @Json(name = "filters")        val filters       : List<Filters> = emptyList(),
    @Json(name = "size")           val size          : Int,
    @Json(name = "include_counts") val includeCounts : Boolean = false,
    @Json(name = "delta_days")     val deltaDays     : Int = 0,
)
