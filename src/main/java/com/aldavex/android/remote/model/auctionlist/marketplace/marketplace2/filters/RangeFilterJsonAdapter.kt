/*
 * Reads and writes RangeFilter as a JSON object with the keys "filter_type", "min_value" and
 * "max_value", and ignores any other keys. The type is required and non-null. Both bounds share
 * one nullable Long adapter, so a missing bound and a JSON null bound both end up as null.
 */
package com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.filters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RangeFilterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RangeFilter>() {
    private val options: JsonReader.Options = JsonReader.Options.of("filter_type", "min_value",
            "max_value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "type")

    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "minValue")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("RangeFilter").append(')')
    }

    override fun fromJson(reader: JsonReader): RangeFilter {
        var type: String? = null
        var minValue: Long? = null
        var maxValue: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                // A JSON null here throws at once; an absent key is only caught after the loop.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "filter_type", reader)
                1 -> minValue = nullableLongAdapter.fromJson(reader)
                2 -> maxValue = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // RangeFilter declares no defaults, so every property is passed by name and no mask or
        // reflected constructor is needed.
        return RangeFilter(
            type = type ?: throw Util.missingProperty("type", "filter_type", reader),
                minValue = minValue,
                maxValue = maxValue)
    }

    override fun toJson(writer: JsonWriter, value_: RangeFilter?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("filter_type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("min_value")
        // A null bound goes to the nullable adapter, which writes a JSON null; whether the name
        // and null then appear depends on the writer's null setting.
        nullableLongAdapter.toJson(writer, value_.minValue)
        writer.name("max_value")
        nullableLongAdapter.toJson(writer, value_.maxValue)
        writer.endObject()
    }
}
