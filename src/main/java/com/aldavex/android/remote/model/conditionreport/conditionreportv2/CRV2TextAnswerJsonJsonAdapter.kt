/*
 * Converts a text answer between a JSON object with the keys value, placeholder and required and
 * CRV2TextAnswerJson. No bitmask or reflection is involved: missing keys stay null and the class's
 * constructor is called directly with named arguments.
 */
package com.aldavex.android.remote.model.conditionreport.conditionreportv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CRV2TextAnswerJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CRV2TextAnswerJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value", "placeholder",
        "required")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "value")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "required")

    /**
     * Capacity 40: 21 prefix characters, 18 for the type name and one parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("CRV2TextAnswerJson").append(')')
    }

    override fun fromJson(reader: JsonReader): CRV2TextAnswerJson {
        var value: String? = null
        var placeholder: String? = null
        var required: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index within options, or -1 for a name not listed; a key seen
            // twice keeps its last value.
            when (reader.selectName(options)) {
                0 -> value = nullableStringAdapter.fromJson(reader)
                1 -> placeholder = nullableStringAdapter.fromJson(reader)
                2 -> required = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key absent from the input arrives here as null, since no default-value tracking is
        // done.
        return CRV2TextAnswerJson(
            value = value,
            placeholder = placeholder,
            required = required
        )
    }

    /**
     * A null value throws; callers that must write nulls have to wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: CRV2TextAnswerJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        nullableStringAdapter.toJson(writer, value.value)
        writer.name("placeholder")
        nullableStringAdapter.toJson(writer, value.placeholder)
        writer.name("required")
        nullableBooleanAdapter.toJson(writer, value.required)
        writer.endObject()
    }
}
