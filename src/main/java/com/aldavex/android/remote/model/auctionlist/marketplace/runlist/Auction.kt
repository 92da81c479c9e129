/*
 * One auction entry of a run list, read from JSON with its snake_case keys mapped to Kotlin
 * properties; currentProxy is the only nullable property, and the adapter requires every other
 * key.
 */
package com.aldavex.android.remote.model.auctionlist.marketplace.runlist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Auction(
    @Json(name = "current_proxy") val currentProxy: CurrentProxy?,
    @Json(name = "id") val id: Int,
    @Json(name = "price") val price: Price,
    @Json(name = "status") val status: String,
    @Json(name = "start_time") val startTime: Long,
    @Json(name = "subtitle") val subtitle: String,
    @Json(name = "thumbnail") val thumbnail: String,
    @Json(name = "group_by") val groupBy: String,
    @Json(name = "title") val title: String,
    @Json(name = "is_no_reserve") val isNoReserve: Boolean
)
