/*
 * Converts BidAuction to and from JSON objects with Moshi, mapping each snake_case key to its
 * property. fromJson walks the object once, matches keys by their index in options and hands each
 * value to a shared Int, Long or nested HighBidInfo adapter. It builds the object only after
 * endObject, so an absent required key fails as a missing property, while an explicit null fails
 * at that key. toJson writes the same five keys in a fixed order and emits high_bid_info even when
 * it is null.
 */
package com.aldavex.android.remote.model.bid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BidAuctionJsonAdapter(moshi: Moshi) : JsonAdapter<BidAuction>() {
    /**
     * Index order here must match the when branches in fromJson; reordering these names would
     * route values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bid_count", "end_time",
            "high_bid_info", "participant", "bid_amount")

    /**
     * This single Int adapter serves bid_count, participant and bid_amount.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "bidCount")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "endTime")
    private val nullableHighBidInfoAdapter: JsonAdapter<HighBidInfo?> = moshi.adapter(HighBidInfo::class.java,
            emptySet(), "highBidInfo")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("BidAuction").append(')')
    }

    override fun fromJson(reader: JsonReader): BidAuction {
        reader.beginObject()
        var bidCount: Int? = null
        var endTime: Long? = null
        var highBidInfo: HighBidInfo? = null
        var participant: Int? = null
        var bidAmount: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> bidCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bidCount", "bid_count",
                        reader)
                1 -> endTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime", "end_time", reader)
                // Only high_bid_info accepts a JSON null, and it also stays null when the key is
                // absent.
                2 -> highBidInfo = nullableHighBidInfoAdapter.fromJson(reader)
                3 -> participant = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("participant", "participant",
                        reader)
                4 -> bidAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bidAmount", "bid_amount",
                        reader)
                -1 -> { // Unknown name, skip.
                    // Skipping both the name and the value keeps the reader on the next key, so
                    // extra fields in the input do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated key is accepted, and the last value read for it wins.
        return BidAuction(
                bidCount = bidCount ?: throw Util.missingProperty("bidCount", "bid_count", reader),
                endTime = endTime ?: throw Util.missingProperty("endTime", "end_time", reader),
                highBidInfo = highBidInfo,
                participant = participant ?: throw Util.missingProperty("participant", "participant", reader),
                bidAmount = bidAmount ?: throw Util.missingProperty("bidAmount", "bid_amount", reader))
    }

    override fun toJson(writer: JsonWriter, value: BidAuction?) {
        if (value == null) {
            // A null value is rejected here; wrapping the adapter with nullSafe() makes it write
            // JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bid_count")
        intAdapter.toJson(writer, value.bidCount)
        writer.name("end_time")
        longAdapter.toJson(writer, value.endTime)
        writer.name("high_bid_info")
        nullableHighBidInfoAdapter.toJson(writer, value.highBidInfo)
        writer.name("participant")
        intAdapter.toJson(writer, value.participant)
        writer.name("bid_amount")
        intAdapter.toJson(writer, value.bidAmount)
        writer.endObject()
    }
}
