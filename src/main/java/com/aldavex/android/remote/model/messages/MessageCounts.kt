/*
 * Holds five message counters mapped from JSON. Any counter whose key is missing defaults to zero
 * through the generated adapter.
 */
package com.aldavex.android.remote.model.messages

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageCounts(
    @Json(name = "total") val total: Long = 0,
    @Json(name = "read") val read: Long = 0,
    @Json(name = "unread") val unread: Long = 0,
    @Json(name = "seen") val seen: Long = 0,
    @Json(name = "unseen") val unseen: Long = 0
)
