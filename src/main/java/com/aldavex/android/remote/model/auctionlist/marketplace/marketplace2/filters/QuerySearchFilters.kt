/*
 * Wraps the SearchFilterResponse list found under the JSON key data; if that key is missing, the
 * list is empty.
 */
package com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.filters

import com.aldavex.android.remote.model.mp2.SearchFilterResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuerySearchFilters(
    @Json(name = "data") val filters: List<SearchFilterResponse> = emptyList()
)
