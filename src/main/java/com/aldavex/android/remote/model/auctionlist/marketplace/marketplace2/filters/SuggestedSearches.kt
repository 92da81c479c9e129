/*
 * Wraps a list of SearchData under "data", using an empty list when the key is absent.
 */
package com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.filters

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SuggestedSearches(
        @Json(name = "data") val data: List<SearchData> = emptyList()
)
