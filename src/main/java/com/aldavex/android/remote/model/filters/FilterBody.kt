/*
 * Wraps a string-keyed map of arbitrary filter values under the key filters.
 */
package com.aldavex.android.remote.model.filters

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterBody(

    @Json(name = "filters")
    val filters: Map<String, Any>
)
