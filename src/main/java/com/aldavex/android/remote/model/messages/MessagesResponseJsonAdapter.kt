/*
 * Converts MessagesResponse to and from a JSON object with exactly two keys. Each key is handed to
 * a child adapter obtained from Moshi: one for the list of MessageResponse and one for
 * MessageCounts. Both keys are required. An explicit null fails while reading, and an absent key
 * fails once the object is closed. Unknown keys are skipped.
 */
package com.aldavex.android.remote.model.messages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MessagesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MessagesResponse>() {

    /**
     * Index 0 is "messages" and 1 is "message_counts", matching the when-branches in fromJson.
     */
    private val options = JsonReader.Options.of("messages", "message_counts")
    /**
     * Built as a parameterized List<MessageResponse> type so Moshi supplies an element adapter for
     * MessageResponse.
     */
    private val listOfMessageResponseAdapter: JsonAdapter<List<MessageResponse>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, MessageResponse::class.java),
        emptySet(),
        "messages"
    )
    private val messageCountsAdapter: JsonAdapter<MessageCounts> = moshi.adapter(MessageCounts::class.java, emptySet(), "message_counts")

    /**
     * 38 is the length of "GeneratedJsonAdapter(MessagesResponse)": 21 + 16 + 1.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("MessagesResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): MessagesResponse {
        var listOfMessages: List<MessageResponse>? = null
        var message_counts: MessageCounts? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> listOfMessages = listOfMessageResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messages", "messages", reader)
                1 -> message_counts = messageCountsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message_counts", "message_counts", reader)
                -1 -> {
                    // Both the name and its value must be consumed, or the next hasNext/selectName
                    // would read the wrong token.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Both checks run only after endObject, so a missing key is reported once the full object
        // has been read.
        val localListOfMessages = listOfMessages ?: throw Util.missingProperty("messages", "messages", reader)
        val localMessageCounts = message_counts ?: throw Util.missingProperty("message_counts", "message_counts", reader)

        return MessagesResponse(localListOfMessages, localMessageCounts)
    }

    /**
     * Keys are written in the order messages then message_counts. A null MessagesResponse throws
     * instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: MessagesResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("messages")
        listOfMessageResponseAdapter.toJson(writer, value_.messages)
        writer.name("message_counts")
        messageCountsAdapter.toJson(writer, value_.message_counts)
        writer.endObject()
    }

}
