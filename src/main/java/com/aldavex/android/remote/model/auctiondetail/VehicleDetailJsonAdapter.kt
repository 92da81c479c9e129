/*
 * Reads and writes VehicleDetail as a JSON object with string keys name and value, using one
 * String adapter from Moshi for both. fromJson gathers each key into a nullable local in any order
 * and skips unknown keys. It builds the object only after endObject, failing if either key is
 * absent or null. toJson writes name, then value.
 */
package com.aldavex.android.remote.model.auctiondetail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VehicleDetailJsonAdapter(moshi: Moshi) : JsonAdapter<VehicleDetail>() {
    /**
     * Position matters: selectName returns 0 for name and 1 for value, matching the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "value")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("VehicleDetail").append(')') }

    override fun fromJson(reader: JsonReader): VehicleDetail {
        var name: String? = null
        var value_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                    reader)
                1 ->
                    value_ = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VehicleDetail(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            value = value_ ?: throw Util.missingProperty("value__", "value",reader)
        )
    }

    /**
     * A null input throws rather than writing JSON null, so callers that need null output must
     * wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: VehicleDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
