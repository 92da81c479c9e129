/*
 * Holds one JSON sub-filter entry: a required filter type string and two optional option lists
 * that default to null.
 */
package com.aldavex.android.remote.model.mp2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubFilterResponse(
    @Json(name = "filter_type") val filterType: String,
    @Json(name = "options") val options: List<OptionResponse>? = null,
    @Json(name = "popular_options") val popularOptions: List<OptionResponse>? = null
)
