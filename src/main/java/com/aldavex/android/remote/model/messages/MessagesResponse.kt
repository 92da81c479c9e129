/*
 * Holds one page of messages together with their counts, read from a JSON object.
 */
package com.aldavex.android.remote.model.messages

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessagesResponse(
        @Json(name = "messages") val messages: List<MessageResponse>,
        @Json(name = "message_counts") val message_counts: MessageCounts
)
