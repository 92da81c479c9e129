/*
 * Converts LaunchAuctionResponse to and from a JSON object with one key, auction_id, read and
 * written as a primitive Int through an adapter from the supplied Moshi. Reading skips unknown
 * keys and fails unless auction_id appears with a non-null value.
 */
package com.aldavex.android.remote.model.launchauction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LaunchAuctionResponseJsonAdapter(
        moshi: Moshi) : JsonAdapter<LaunchAuctionResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("auction_id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "auctionId")

    /**
     * The capacity 43 is the exact result length: 21 characters of prefix, 21 of the class name
     * and the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("LaunchAuctionResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): LaunchAuctionResponse {
        var auctionId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options (0 for auction_id) or -1 for any other
            // name; a repeated auction_id overwrites the earlier value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> auctionId = this.intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("auctionId", "auction_id", reader)
            }
        }
        reader.endObject()
        // A null here means the key never appeared, so it is reported as a missing property, not
        // an unexpected null.
        return LaunchAuctionResponse(
                auctionId = auctionId ?: throw Util.missingProperty("auctionId", "auction_id",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LaunchAuctionResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("auction_id")
        this.intAdapter.toJson(writer, value.auctionId)
        writer.endObject()
    }
}
