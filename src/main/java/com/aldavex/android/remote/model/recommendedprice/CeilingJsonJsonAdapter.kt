/*
 * Converts a JSON object with "formatted" and "raw" keys to and from CeilingJson. fromJson reads
 * the keys in any order, hands each value to a String or Int adapter taken from Moshi at
 * construction, and skips unknown keys. A missing key leaves its property null. toJson writes both
 * keys in a fixed order and rejects a null value.
 */
package com.aldavex.android.remote.model.recommendedprice

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CeilingJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CeilingJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("formatted", "raw")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "formatted")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "raw")

    public override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("CeilingJson").append(')')
    }

    public override fun fromJson(reader: JsonReader): CeilingJson {
        var formatted: String? = null
        var raw: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 or 1 by position in options and -1 for any other name, so these
            // branch numbers must follow that order.
            when (reader.selectName(options)) {
                0 -> formatted = nullableStringAdapter.fromJson(reader)
                1 -> raw = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also consumes a nested object or array under the unknown key,
                    // which leaves the reader on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CeilingJson(
            formatted = formatted,
            raw = raw
        )
    }

    /**
     * The names written here must match the options strings, or output written here would not read
     * back into the same fields.
     */
    public override fun toJson(writer: JsonWriter, value: CeilingJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("formatted")
        nullableStringAdapter.toJson(writer, value.formatted)
        writer.name("raw")
        nullableIntAdapter.toJson(writer, value.raw)
        writer.endObject()
    }
}
