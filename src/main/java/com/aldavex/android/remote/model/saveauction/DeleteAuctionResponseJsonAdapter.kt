/*
 * Converts DeleteAuctionResponse to and from JSON with Moshi's streaming reader and writer.
 * fromJson walks the object's names, matches each against the fixed options table, and reads its
 * value with a String adapter taken from the Moshi instance. It builds the data class only after
 * the object is closed. toJson writes both keys in a fixed order.
 */
package com.aldavex.android.remote.model.saveauction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeleteAuctionResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<DeleteAuctionResponse>() {
    /**
     * The index order here drives the when branches in fromJson: 0 is status and 1 is message.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "message")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "status")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "message")
    override fun toString(): String = "GeneratedJsonAdapter(DeleteAuctionResponse)"
    override fun fromJson(reader: JsonReader): DeleteAuctionResponse {
        var status: String? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for status fails at once rather than waiting for the missing-field
                // check after the loop.
                0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                1 -> message = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A status key absent from the object throws missingProperty here, while an absent message
        // simply stays null.
        return DeleteAuctionResponse(
                status = status ?: throw Util.missingProperty("status", "status", reader),
                message = message
        )
    }
    override fun toJson(writer: JsonWriter, value_: DeleteAuctionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
