/*
 * Converts ViewResponse objects to and from a JSON object with the keys api_version, status and
 * view_count, using Moshi. fromJson matches each name against a fixed options table, reads the
 * value with an adapter for its type, and then builds a ViewResponse, failing if a required field
 * is absent. toJson writes the three keys in the same order.
 */
package com.aldavex.android.remote.model.auctiondetail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ViewResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ViewResponse>() {
    /**
     * The order of these names sets the indices 0, 1 and 2 that selectName returns in fromJson, so
     * reordering them changes which branch reads which key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("api_version",
        "status",
        "view_count")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "apiVersion")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "status")

    /**
     * The boxed Int type lets a JSON null for view_count read as Kotlin null instead of throwing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "viewCount")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ViewResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ViewResponse {
        var apiVersion: Int? = null
        var status: String? = null
        var viewCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required key throws here at once, while an absent key is
                // caught after the loop by missingProperty.
                0 -> apiVersion = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("apiVersion", "api_version", reader)
                1 -> status = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
                // If a key repeats, each read overwrites the last, so the final occurrence wins.
                2 -> viewCount = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ViewResponse(
            apiVersion = apiVersion ?: throw Util.missingProperty("apiVersion", "api_version",
                    reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            viewCount = viewCount
        )
    }

    override fun toJson(writer: JsonWriter, value_: ViewResponse?) {
        // A null ViewResponse is rejected rather than written as JSON null, so nullable values
        // need nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("api_version")
        intAdapter.toJson(writer, value_.apiVersion)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("view_count")
        nullableIntAdapter.toJson(writer, value_.viewCount)
        writer.endObject()
    }
}
