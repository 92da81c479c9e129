/*
 * Holds one issue record as read from JSON; notes falls back to an empty list when the key is
 * absent, and type is the only other field that may be null.
 */
package com.aldavex.android.remote.model.reportissue

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Issue(
    @Json(name = "id")
    val id: Int,
    @Json(name = "type")
    val type: String?,
    @Json(name = "notes")
    val notes: List<Note> = emptyList(),
    @Json(name = "created")
    val created: String,
    @Json(name = "updated")
    val updated: String,
    @Json(name = "auction_id")
    val auctionId: Int,
    @Json(name = "closed")
    val closed: Boolean
)
