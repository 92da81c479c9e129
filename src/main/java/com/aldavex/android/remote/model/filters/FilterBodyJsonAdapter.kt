/*
 * Converts FilterBody to and from a JSON object with a single filters key, handing the map to a
 * Moshi adapter for Map<String, Any>. Unlike the DataItem reader, this field has no default. A
 * null value throws as soon as it is read, and a missing key throws once the object is closed.
 */
package com.aldavex.android.remote.model.filters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class FilterBodyJsonAdapter(moshi: Moshi) : JsonAdapter<FilterBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("filters")

    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            Any::class.java), kotlin.collections.emptySet(), "filters")

    public override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("FilterBody").append(')')
    }

    public override fun fromJson(reader: JsonReader): FilterBody {
        // Null here marks the key as not yet seen, and it is checked after endObject.
        var filters: Map<String, Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> filters = mapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filters",
                        "filters", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped name and value together, so only filters affects
                    // the result.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FilterBody(
                filters = filters ?: throw Util.missingProperty("filters", "filters", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: FilterBody?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("filters")
        mapOfStringAnyAdapter.toJson(writer, value.filters)
        writer.endObject()
    }
}
