/*
 * Describes one message as received in JSON, mapped by Moshi's generated adapter. dealer_id is the
 * only property with a default, null. The other non-null properties, such as id, title and
 * created_timestamp, have no fallback value.
 */
package com.aldavex.android.remote.model.messages

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageResponse(
    @Json(name = "id") val id: Long,
    @Json(name = "auction_id") val auction_id: Long?,
    @Json(name = "dealer_id") val dealer_id: Int? = null,
    @Json(name = "user_id") val user_id: Long,
    @Json(name = "title") val title: String,
    @Json(name = "body") val body: String,
    @Json(name = "role") val role: String,
    @Json(name = "read") val read: Boolean,
    @Json(name = "seen") val seen: Boolean,
    @Json(name = "updated") val updated: String,
    @Json(name = "created_timestamp") val created_timestamp: Long,
    @Json(name = "photo") val photo: PhotoResponse?
)
