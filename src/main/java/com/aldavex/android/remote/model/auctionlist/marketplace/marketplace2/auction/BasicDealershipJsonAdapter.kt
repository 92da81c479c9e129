/*
 * Converts between BasicDealership and a JSON object with the keys dealer_id and dealer_name,
 * using Moshi. fromJson reads the object in one pass. It matches each key against a prebuilt
 * options table, hands the value to an Int or String adapter taken from the Moshi instance at
 * construction, and skips keys it does not know. Both fields are required and must not be null.
 * toJson writes both keys in a fixed order.
 */
package com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.auction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BasicDealershipJsonAdapter(moshi: Moshi) : JsonAdapter<BasicDealership>() {
    /**
     * selectName returns a key's index in this list, so the order here must match the when
     * branches in fromJson: 0 is dealer_id and 1 is dealer_name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dealer_id", "dealer_name")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "dealerId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "dealerName")
    override fun fromJson(reader: JsonReader): BasicDealership {
        var _reader = reader
        var dealerId: Int? = null
        var dealerName: String? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                // A null result is reported through Util.unexpectedNull, which names both the
                // Kotlin property and the JSON key.
                0 -> dealerId = intAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("dealerId", "dealer_id", _reader)
                1 -> dealerName = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("dealerName", "dealer_name", _reader)
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // A key that never appears leaves its local null, so the missing-property error is raised
        // only after the whole object has been consumed. If a key appears twice, the last value
        // wins.
        return BasicDealership(
			dealerId = dealerId ?: throw Util.missingProperty("dealerId", "dealer_id", _reader),
			dealerName = dealerName ?: throw Util.missingProperty("dealerName", "dealer_name", _reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BasicDealership?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dealer_id")
        intAdapter.toJson(writer, value_.dealerId)
        writer.name("dealer_name")
        stringAdapter.toJson(writer, value_.dealerName)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("BasicDealership").append(')')
    }
}
