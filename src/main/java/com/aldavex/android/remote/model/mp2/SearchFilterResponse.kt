/*
 * JSON model of one search filter: filter_type is required, while the value and the min and max
 * bounds default to null when absent.
 */
package com.aldavex.android.remote.model.mp2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchFilterResponse(
    @Json(name = "filter_type")
    val filterType: String,
    @Json(name = "value")
    val value: DynamicValueResponse? = null,
    @Json(name = "min_value")
    val minValue: Long? = null,
    @Json(name = "max_value")
    val maxValue: Long? = null,
)
