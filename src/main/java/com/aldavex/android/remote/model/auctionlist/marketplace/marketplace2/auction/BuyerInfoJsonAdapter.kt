/*
 * Converts between BuyerInfo and a JSON object with the keys user_id and dealer_id. fromJson scans
 * the keys once and skips unknown ones. user_id must be present and non-null. dealer_id may be
 * null or missing, and both cases give a null dealerId. toJson always names both keys. Whether a
 * null dealerId is written as an explicit null or left out depends on the writer's serializeNulls
 * setting.
 */
package com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.auction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BuyerInfoJsonAdapter(moshi: Moshi) : JsonAdapter<BuyerInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user_id", "dealer_id")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "userId")
    /**
     * Int::class.javaObjectType asks Moshi for the boxed Integer adapter, which accepts null. The
     * primitive adapter above is used only where null is rejected.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "dealerId")
    override fun fromJson(reader: JsonReader): BuyerInfo {
        var _reader = reader
        var userId: Int? = null
        var dealerId: Int? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                0 -> userId = intAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("userId", "user_id", _reader)
                // This branch has no null check, so a JSON null leaves dealerId null, the same
                // result as when the key never appears.
                1 -> dealerId = nullableIntAdapter.fromJson(_reader)
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // dealerId needs no missing-property check because it is nullable and has no default.
        return BuyerInfo(
			userId = userId ?: throw Util.missingProperty("userId", "user_id", _reader),
			dealerId = dealerId
        )
    }

    override fun toJson(writer: JsonWriter, value_: BuyerInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        intAdapter.toJson(writer, value_.userId)
        writer.name("dealer_id")
        nullableIntAdapter.toJson(writer, value_.dealerId)
        writer.endObject()
    }

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("BuyerInfo").append(')')
    }
}
