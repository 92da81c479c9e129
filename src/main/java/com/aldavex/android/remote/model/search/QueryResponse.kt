/*
 * Models a JSON object with a required query string plus matches and autocomplete lists of
 * SearchTerm that default to empty.
 */
package com.aldavex.android.remote.model.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QueryResponse(
    @Json(name = "query") val query: String,
    @Json(name = "matches") val matches: List<SearchTerm> = emptyList(),
    @Json(name = "autocomplete") val autocomplete: List<SearchTerm> = emptyList()
)
