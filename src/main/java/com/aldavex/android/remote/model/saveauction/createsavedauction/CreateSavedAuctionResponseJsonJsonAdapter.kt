/*
 * Parses and writes CreateSavedAuctionResponseJson through Moshi's streaming API. fromJson looks
 * only for saved_auction_id, reads it with an Int adapter and skips any other key. toJson writes
 * an object with that single key.
 */
package com.aldavex.android.remote.model.saveauction.createsavedauction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateSavedAuctionResponseJsonJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CreateSavedAuctionResponseJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("saved_auction_id")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "savedAuctionId")
    override fun toString(): String = "GeneratedJsonAdapter(CreateSavedAuctionResponseJson)"
    override fun fromJson(reader: JsonReader): CreateSavedAuctionResponseJson {
        var savedAuctionId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws unexpectedNull, while a repeated key just overwrites the
                // earlier value.
                0 -> savedAuctionId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("savedAuctionId",
                        "saved_auction_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} reaches here with savedAuctionId still null and throws
        // missingProperty.
        return CreateSavedAuctionResponseJson(savedAuctionId ?:
        throw Util.missingProperty("savedAuctionId", "saved_auction_id", reader))
    }
    override fun toJson(writer: JsonWriter, value_: CreateSavedAuctionResponseJson?) {
        // The parameter is nullable only to match JsonAdapter, and a null is rejected here, so
        // callers wrap the adapter with nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("saved_auction_id")
        intAdapter.toJson(writer, value_.savedAuctionId)
        writer.endObject()
    }
}
