/*
 * Reads and writes CreateSavedAuctionJson with Moshi's streaming API. fromJson stores each matched
 * field in a nullable local and skips unknown names. Only after endObject does it check that all
 * three fields were seen before building the object. toJson emits dealer_id, vin and user_id in
 * that order.
 */
package com.aldavex.android.remote.model.saveauction.createsavedauction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateSavedAuctionJsonJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CreateSavedAuctionJson>() {
    /**
     * Positions 0, 1 and 2 in this table are the selectName results that the when in fromJson
     * branches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dealer_id", "vin", "user_id")
    /**
     * This one Int adapter serves both dealer_id and user_id.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "dealerId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "vin")
    override fun toString(): String = "GeneratedJsonAdapter(CreateSavedAuctionJson)"
    override fun fromJson(reader: JsonReader): CreateSavedAuctionJson {
        var dealerId: Int? = null
        var vin: String? = null
        var userid: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any of these fields throws unexpectedNull, naming both
                // the Kotlin property and the JSON key.
                0 -> dealerId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dealerId",
                        "dealer_id", reader)
                1 -> vin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vin", "vin",
                        reader)
                2 -> userid = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userid",
                        "user_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in dealer_id, vin, user_id order, so the first absent one is
        // reported. For example, an object holding only vin fails on dealerId.
        return CreateSavedAuctionJson(dealerId ?: throw Util.missingProperty("dealerId",
                "dealer_id", reader), vin ?: throw Util.missingProperty("vin", "vin", reader),
                userid ?: throw Util.missingProperty("userid", "user_id", reader))
    }
    override fun toJson(writer: JsonWriter, value_: CreateSavedAuctionJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dealer_id")
        intAdapter.toJson(writer, value_.dealerId)
        writer.name("vin")
        stringAdapter.toJson(writer, value_.vin)
        writer.name("user_id")
        intAdapter.toJson(writer, value_.userid)
        writer.endObject()
    }
}
