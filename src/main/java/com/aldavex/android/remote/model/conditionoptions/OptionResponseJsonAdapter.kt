/*
 * Converts OptionResponse to and from a JSON object by hand, matching keys through a prebuilt
 * Options table and handing each value to a String or primitive Boolean adapter from the supplied
 * Moshi. Reading gathers the three fields into nullable locals in any key order and builds the
 * object only after the object closes. A missing key or a JSON null ends in a JsonDataException
 * from Util. Writing emits the three keys in a fixed order.
 */
package com.aldavex.android.remote.model.conditionoptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated-style Moshi adapter for [OptionResponse].
 * All three properties are required and non-null.
 */
class OptionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OptionResponse>() {
    /**
     * Index order here drives the when branches in fromJson: 0 is display, 1 is value, 2 is risky.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("display", "value", "risky")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "display")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "risky")

    override fun toString(): String = "GeneratedJsonAdapter(OptionResponse)"

    override fun fromJson(reader: JsonReader): OptionResponse {
        reader.beginObject()
        var display: String? = null
        var valueStr: String? = null
        var risky: Boolean? = null
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their value; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> display = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("display", "display", reader)
                1 -> valueStr = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value__", "value", reader)
                2 -> risky = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("risky", "risky", reader)
            }
        }
        reader.endObject()
        // Missing keys are detected only here, after the whole object has been read.
        return OptionResponse(
            display = display ?: throw Util.missingProperty("display", "display", reader),
            value = valueStr ?: throw Util.missingProperty("value__", "value", reader),
            risky = risky ?: throw Util.missingProperty("risky", "risky", reader)
        )
    }

    /**
     * Null is rejected, so callers that need null output must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: OptionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display")
        stringAdapter.toJson(writer, value_.display)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("risky")
        booleanAdapter.toJson(writer, value_.risky)
        writer.endObject()
    }
}
