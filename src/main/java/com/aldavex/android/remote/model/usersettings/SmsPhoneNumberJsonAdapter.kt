/*
 * Converts SmsPhoneNumber to and from JSON with Moshi, using one String adapter for all three
 * fields. fromJson reads keys in any order into nullable locals and builds the object once the
 * JSON object closes. toJson writes description, title and value in the same order as the key
 * table.
 */
package com.aldavex.android.remote.model.usersettings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SmsPhoneNumberJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SmsPhoneNumber>() {
    /**
     * The indices 0, 1 and 2 in this table are the branch numbers used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description", "title",
        "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "description")

    /**
     * 36 is the exact length of the text: 21 for GeneratedJsonAdapter(, 14 for SmsPhoneNumber and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("SmsPhoneNumber").append(')')
    }

    /**
     * An explicit null for any key throws unexpectedNull at once. A key that is absent throws
     * missingProperty, but only after the whole object has been read.
     */
    override fun fromJson(reader: JsonReader): SmsPhoneNumber {
        reader.beginObject()
        var description: String? = null
        var title: String? = null
        var value_: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> description = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("description", "description", reader)

                1 -> title = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("title", "title", reader)

                2 -> value_ = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("value__", "value", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unrecognised keys are skipped together with their values, so extra fields do
                    // not make parsing fail.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SmsPhoneNumber(
            description = description ?: throw Util.missingProperty("description", "description",
                reader), title = title ?: throw Util.missingProperty("title", "title", reader),
            value = value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    /**
     * A null argument throws here instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: SmsPhoneNumber?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
