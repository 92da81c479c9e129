/*
 * Describes one search entry with its display text, a recent-search flag, and filters that default
 * to empty when absent.
 */
package com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.filters

import com.aldavex.android.remote.model.mp2.SearchFilterResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchData(
    @Json(name = "display") val display: String,
    @Json(name = "filters") val filters: List<SearchFilterResponse> = emptyList(),
    @Json(name = "recent_search") val recentSearch: Boolean
)
