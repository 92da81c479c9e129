/*
 * Holds one search term read from JSON by Moshi; values falls back to an empty list when the key
 * is absent.
 */
package com.aldavex.android.remote.model.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchTerm(
    @Json(name = "term") val term: String,
    @Json(name = "display") val display: String,
    @Json(name = "values") val values: List<String> = listOf(),
    @Json(name = "type") val type: String?
)
