/*
 * Converts DistanceFilter to and from a JSON object with the keys filter_type, value and
 * max_value. Only filter_type is required and must be a non-null string. value and max_value go
 * through nullable adapters, so both a missing key and an explicit null leave them null. Because
 * DistanceFilter declares no defaults, fromJson calls its constructor directly and needs no cached
 * constructor or bit mask.
 */
package com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.filters

import com.aldavex.android.remote.model.mp2.DynamicValueResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DistanceFilterJsonAdapter(moshi: Moshi) : JsonAdapter<DistanceFilter>() {
    private val options: JsonReader.Options = JsonReader.Options.of("filter_type", "value",
            "max_value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "type")

    private val nullableDynamicValueResponseAdapter: JsonAdapter<DynamicValueResponse?> =
            moshi.adapter(DynamicValueResponse::class.java, emptySet(), "value")

    /**
     * javaObjectType requests the boxed java.lang.Long adapter, which can carry null, rather than
     * the primitive long one.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "maxValue")

    override fun toString(): String {
        // 36 is the exact length of GeneratedJsonAdapter(DistanceFilter): 20 + 1 + 14 + 1
        // characters.
        return buildString(36) {
            append("GeneratedJsonAdapter").append('(').append("DistanceFilter").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): DistanceFilter {
        reader.beginObject()
        var type: String? = null
        var value: DynamicValueResponse? = null
        var maxValue: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for filter_type throws right away, while a missing key is only
                // reported after the loop.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "filter_type", reader)
                // No null check here, so "value": null and an absent key both yield a null value.
                1 -> value = nullableDynamicValueResponseAdapter.fromJson(reader)
                2 -> maxValue = nullableLongAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return DistanceFilter(
                type ?: throw Util.missingProperty("type", "filter_type", reader),
                value,
                maxValue,
        )
    }

    override fun toJson(writer: JsonWriter, value: DistanceFilter?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("filter_type")
        stringAdapter.toJson(writer, value.type)
        writer.name("value")
        nullableDynamicValueResponseAdapter.toJson(writer, value.value)
        // A null maxValue is written through the nullable Long adapter, so whether max_value
        // appears then depends on the writer's serializeNulls setting.
        writer.name("max_value")
        nullableLongAdapter.toJson(writer, value.maxValue)
        writer.endObject()
    }
}
