/*
 * Describes one page of pending offers with its paging counters, and every field is nullable,
 * though each offer in items still needs an amount.
 */
package com.aldavex.android.remote.model.makeoffer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PendingOfferResponse(
  @Json(name = "total_items") val totalItems: Int?,
  @Json(name = "items_per_page") val itemsPerPage: Int?,
  @Json(name = "page_index") val pageIndex: Int?,
  @Json(name = "total_pages") val totalPages: Int?,
  @Json(name = "current_item_count") val currentItemCount: Int?,
  @Json(name = "items") val items: List<MakeOfferResponse>?,
)
