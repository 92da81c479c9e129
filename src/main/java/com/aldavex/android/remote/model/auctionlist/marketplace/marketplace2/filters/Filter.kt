/*
 * Holds a filter keyed by filter_type. Every other field defaults to null, so JSON without value,
 * min_value or max_value still deserializes, with minValue and maxValue as optional Long bounds.
 */
package com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.filters

import com.aldavex.android.remote.model.mp2.DynamicValueResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Filter(
    @Json(name = "filter_type")
    override var type: String,
    @Json(name = "value")
    var value: DynamicValueResponse? = null,
    @Json(name = "min_value")
    var minValue: Long? = null,
    @Json(name = "max_value")
    var maxValue: Long? = null,
) : Filters(
    type
)
