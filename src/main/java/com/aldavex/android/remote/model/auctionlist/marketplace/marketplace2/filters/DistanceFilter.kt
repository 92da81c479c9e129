/*
 * Holds a distance filter read from JSON. filter_type is required, while value and max_value are
 * nullable but have no defaults, so every construction passes all three arguments.
 */
package com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.filters

import com.aldavex.android.remote.model.mp2.DynamicValueResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DistanceFilter(
    @Json(name = "filter_type")
    override var type: String,
    @Json(name = "value")
    var value: DynamicValueResponse?,
    @Json(name = "max_value")
    var maxValue: Long?,
) : Filters(
    type
)
