/*
 * Holds a range filter whose type comes from "filter_type" and whose bounds may each be absent or
 * null.
 */
package com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.filters

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RangeFilter(
    @Json(name = "filter_type") override var type: String,
    @Json(name = "min_value") var minValue: Long?,
    @Json(name = "max_value") var maxValue: Long?,
) : Filters(type)
