/*
 * Reads and writes Price as a two-key JSON object through Moshi. fromJson collects raw and
 * formatted in a single pass over the object's keys and skips unknown ones. It builds a Price only
 * when both keys were seen with non-null values. toJson emits the keys in the same fixed order.
 */
package com.aldavex.android.remote.model.auctionlist.marketplace.runlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PriceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Price>() {
    /**
     * Position 0 is raw and 1 is formatted, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("raw", "formatted")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "raw")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "formatted")

    override fun toString(): String = buildString(27) {
            append("GeneratedJsonAdapter(").append("Price").append(')')
        }

    override fun fromJson(reader: JsonReader): Price {
        var raw: Int? = null
        var formatted: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins; -1 means
            // an unknown key, whose name and value are both skipped.
            when (reader.selectName(options)) {
                0 -> raw = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("raw", "raw",
                        reader)
                1 -> formatted = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("formatted", "formatted", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"raw": 1200} fails here with missingProperty for formatted.
        return Price(
            raw = raw ?:
                    throw Util.missingProperty("raw", "raw", reader),
            formatted = formatted ?:
                    throw Util.missingProperty("formatted", "formatted", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Price?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("raw")
        intAdapter.toJson(writer, value.raw)
        writer.name("formatted")
        stringAdapter.toJson(writer, value.formatted)
        writer.endObject()
    }
}
