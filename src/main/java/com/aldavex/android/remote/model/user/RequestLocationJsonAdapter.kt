/*
 * Maps RequestLocation to and from a JSON object with keys city and region, using one shared
 * nullable String adapter. fromJson stores the matched values in null-initialised locals and skips
 * unknown keys. toJson writes city and then region.
 */
package com.aldavex.android.remote.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RequestLocationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestLocation>() {

    /**
     * City is index 0 and region is index 1; reordering this list without changing fromJson would
     * swap the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("city", "region")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "city")

    override fun toString(): String =
            buildString(37) {
                append("GeneratedJsonAdapter(").append("RequestLocation").append(')')
            }

    override fun fromJson(reader: JsonReader): RequestLocation {
        var city: String? = null
        var region: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> city = this.nullableStringAdapter.fromJson(reader)
                1 -> region = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RequestLocation(city = city, region = region)
    }

    override fun toJson(writer: JsonWriter, value: RequestLocation?) {
        // A null location cannot be written directly; the caller must wrap with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("city")
        this.nullableStringAdapter.toJson(writer, value.city)
        writer.name("region")
        this.nullableStringAdapter.toJson(writer, value.region)
        writer.endObject()
    }
}
