/*
 * A search record with its owner id, name, two flags and a list of filter entries; each property
 * maps to its @Json key and none is nullable or has a default.
 */
package com.aldavex.android.remote.model.mp2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResponse(
  @Json(name = "id") val id: Int,
  @Json(name = "created") val created: String,
  @Json(name = "updated") val updated: String,
  @Json(name = "user_id") val userId: Int,
  @Json(name = "name") val name: String,
  @Json(name = "auction_launch_push_notification") val auctionLaunchPushNotification: Boolean,
  @Json(name = "sync_with_legacy_filters") val syncWithLegacyFilters: Boolean,
  @Json(name = "filters") val filters: List<SearchFilterResponse>,
)
