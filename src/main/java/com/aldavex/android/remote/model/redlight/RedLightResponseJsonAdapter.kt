/*
 * Converts RedLightResponse to and from a JSON object with the keys "value" (an integer) and
 * "value_name" (a string), using Moshi. fromJson reads the keys in any order into nullable locals
 * and builds the object only after the closing brace. As a result, both keys are required: an
 * absent key throws missingProperty, and an explicit JSON null throws unexpectedNull. toJson
 * always writes both keys in the same order. The Int and String adapters are fetched once from the
 * constructor's Moshi instance and reused on every call.
 */
package com.aldavex.android.remote.model.redlight

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RedLightResponseJsonAdapter(

  moshi: Moshi

) : JsonAdapter<RedLightResponse>() {

    /**
     * selectName returns 0 for "value" and 1 for "value_name", and the when cases in fromJson rely
     * on exactly this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "value_name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "valueName")

    /**
     * The capacity of 38 is the exact result length: 21 characters of prefix, 16 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("RedLightResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): RedLightResponse {
        reader.beginObject()
        var value_: Int? = null
        var valueName: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> value_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value_", "value", reader)
                1 -> valueName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("valueName", "value_name", reader)
                -1 -> {
                    // An unmatched key is skipped together with its value, so extra keys in the
                    // input do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both checks run only after the whole object is consumed. This is why a missing key is
        // reported here rather than inside the loop.
        return RedLightResponse(value_ ?: throw Util.missingProperty("value_", "value", reader),
        valueName ?: throw Util.missingProperty("valueName", "value_name", reader))
    }

    override fun toJson(writer: JsonWriter, value: RedLightResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        intAdapter.toJson(writer, value.value)
        writer.name("value_name")
        stringAdapter.toJson(writer, value.valueName)
        writer.endObject()
    }
}
