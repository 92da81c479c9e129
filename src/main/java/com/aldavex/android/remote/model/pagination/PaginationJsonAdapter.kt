/*
 * Reads and writes Pagination as a JSON object for Moshi. fromJson streams the object's names,
 * matches each one against a prebuilt options table, and decodes matched values through one shared
 * nullable-Int adapter, skipping unknown keys. toJson writes all four keys in a fixed order
 * through that same adapter.
 */
package com.aldavex.android.remote.model.pagination

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaginationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Pagination>() {

    /**
     * The index order here must match the when branches in fromJson: 0 is next, 1 is prev, 2 is
     * count and 3 is total.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("next", "prev", "count",
      "total")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "next")

    public override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Pagination").append(')') }

    public override fun fromJson(reader: JsonReader): Pagination {
        var next: Int? = null
        var prev: Int? = null
        var count: Int? = null
        var total: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> next = nullableIntAdapter.fromJson(reader)
                1 -> prev = nullableIntAdapter.fromJson(reader)
                2 -> count = nullableIntAdapter.fromJson(reader)
                3 -> total = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unmatched names are skipped together with their values, so extra keys are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the JSON stays null, so {"next":2} gives Pagination(2, null, null,
        // null).
        return Pagination(
            next = next,
            prev = prev,
            count = count,
            total = total
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Pagination?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("next")
        // Null fields are still passed with their names; whether the key appears in the output
        // depends on the writer's serializeNulls setting.
        nullableIntAdapter.toJson(writer, value_.next)
        writer.name("prev")
        nullableIntAdapter.toJson(writer, value_.prev)
        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)
        writer.name("total")
        nullableIntAdapter.toJson(writer, value_.total)
        writer.endObject()
    }
}
