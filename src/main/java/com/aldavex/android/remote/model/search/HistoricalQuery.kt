/*
 * Models one JSON object with a query string, a valid flag and an integer time, all three
 * required.
 */
package com.aldavex.android.remote.model.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HistoricalQuery(
    @Json(name = "query") val query: String,
    @Json(name = "valid") val valid: Boolean,
    @Json(name = "time") val time: Int
)
