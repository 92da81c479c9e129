/*
 * Reads and writes BidFailRespose as a JSON object with status and message keys, using one shared
 * String adapter. fromJson collects each value by its options index, skips unknown keys and builds
 * the object after endObject. An explicit null throws at its key, while a missing key throws only
 * after the object ends.
 */
package com.aldavex.android.remote.model.bid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BidFailResposeJsonAdapter(moshi: Moshi) : JsonAdapter<BidFailRespose>() {
    /**
     * Position 0 maps to status and position 1 to message in the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "message")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("BidFailRespose").append(')')
    }

    override fun fromJson(reader: JsonReader): BidFailRespose {
        reader.beginObject()
        var status: String? = null
        var message: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                -1 -> { // Unknown name, skip.
                    // Skipping keeps parsing tolerant of extra keys.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"status":"x"} reads through the whole object but then throws
        // missingProperty for message here.
        return BidFailRespose(
                status = status ?: throw Util.missingProperty("status", "status", reader),
                message = message ?: throw Util.missingProperty("message", "message", reader))
    }

    override fun toJson(writer: JsonWriter, value: BidFailRespose?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
