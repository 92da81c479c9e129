/*
 * Holds one count that Moshi reads from the "watchlist" key.
 */
package com.aldavex.android.remote.model.watchlist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi uses a generated adapter for this class.
 */
@JsonClass(generateAdapter = true)
data class WatchListCounts (
    @Json(name = "watchlist") val watchlistCount: Int
)
