/*
 * Models a JSON object whose queries list of HistoricalQuery defaults to empty when absent.
 */
package com.aldavex.android.remote.model.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchHistoryResponse(
    @Json(name = "queries") val queries: List<HistoricalQuery> = emptyList()
)
