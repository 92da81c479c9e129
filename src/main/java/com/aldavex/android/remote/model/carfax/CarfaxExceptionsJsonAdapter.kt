/*
 * Reads and writes CarfaxExceptions as a flat JSON object with four optional string fields, all
 * handled by one shared nullable String adapter. fromJson starts every field as null, fills in
 * those whose keys appear and skips unknown keys, so a missing or null key leaves null; no
 * defaults mask is needed because the class declares no defaults. toJson writes the same four keys
 * in a fixed order.
 */
package com.aldavex.android.remote.model.carfax

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CarfaxExceptionsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CarfaxExceptions>() {
    private val options: JsonReader.Options = JsonReader.Options.of("date", "display_text", "location", "unixtime")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "date")

    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(CarfaxExceptions)") }

    override fun fromJson(reader: JsonReader): CarfaxExceptions {
        var date: String? = null
        var displayText: String? = null
        var location: String? = null
        var unixtime: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The indexes follow the order of options; a repeated key overwrites the earlier
            // value.
            when (reader.selectName(options)) {
                0 -> date = nullableStringAdapter.fromJson(reader)
                1 -> displayText = nullableStringAdapter.fromJson(reader)
                2 -> location = nullableStringAdapter.fromJson(reader)
                3 -> unixtime = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CarfaxExceptions(
                date = date,
                displayText = displayText,
                location = location,
                unixtime = unixtime
        )
    }

    /**
     * A null value_ throws; a null field is passed to the nullable adapter, and whether its key
     * appears in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: CarfaxExceptions?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        nullableStringAdapter.toJson(writer, value_.date)
        writer.name("display_text")
        nullableStringAdapter.toJson(writer, value_.displayText)
        writer.name("location")
        nullableStringAdapter.toJson(writer, value_.location)
        writer.name("unixtime")
        nullableStringAdapter.toJson(writer, value_.unixtime)
        writer.endObject()
    }
}
