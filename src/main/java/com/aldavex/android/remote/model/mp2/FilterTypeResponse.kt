/*
 * Models one filter read from a response: a required type name, optional option lists, and
 * optional range bounds, step and inclusivity flags.
 */
package com.aldavex.android.remote.model.mp2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter; since filter_type has no default, a missing or null filter_type
 * fails parsing.
 */
@JsonClass(generateAdapter = true)
data class FilterTypeResponse(
    @Json(name = "filter_type") val filterType: String,
    @Json(name = "options") val options: List<OptionResponse>? = null,
    @Json(name = "popular_options") val popularOptions: List<OptionResponse>? = null,
    @Json(name = "min_value") val minValue: Long? = null,
    @Json(name = "max_value") val maxValue: Long? = null,
    @Json(name = "increment") val increment: Long? = null,
    @Json(name = "is_min_inclusive") val isMinInclusive: Boolean? = null,
    @Json(name = "is_max_inclusive") val isMaxInclusive: Boolean? = null
)
