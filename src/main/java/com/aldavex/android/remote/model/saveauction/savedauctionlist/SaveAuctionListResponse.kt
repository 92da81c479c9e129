/*
 * Holds one page of saved auctions decoded by Moshi, with optional paging data; a missing
 * saved_auctions key becomes an empty list.
 */
package com.aldavex.android.remote.model.saveauction.savedauctionlist

import com.aldavex.android.remote.model.pagination.Pagination
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaveAuctionListResponse(
    @Json(name = "pagination") val pagination: Pagination?,
    @Json(name = "saved_auctions") val savedAuctions: List<SavedAuctionListObjectJson> = emptyList()
)
