/*
 * Maps SmsOptIn to and from a JSON object with description, is_selected and title keys. Two Moshi
 * delegates do the value work: one for both strings and one for the flag. fromJson stores each
 * recognised value in a nullable local and drops unknown keys. After endObject it rejects any of
 * the three that never appeared, and toJson writes them back in the same key order.
 */
package com.aldavex.android.remote.model.usersettings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SmsOptInJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SmsOptIn>() {

    /**
     * The order fixes the indices: description is 0, is_selected is 1 and title is 2, as used by
     * the when branches in fromJson.
     */
    private val options = JsonReader.Options.of("description", "is_selected", "title")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "description")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isSelected")

    override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(").append("SmsOptIn").append(')') }

    override fun fromJson(reader: JsonReader): SmsOptIn {
        var description: String? = null
        // Boolean? rather than Boolean lets "not yet seen" differ from false, so a missing
        // is_selected throws instead of defaulting to false.
        var isSelected: Boolean? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> description = stringAdapter.fromJson(reader) ?: throw
                        com.squareup.moshi.internal.Util.unexpectedNull("description", "description", reader)
                // JSON null for is_selected throws here instead of being read as false.
                1 -> isSelected = booleanAdapter.fromJson(reader) ?: throw
                        com.squareup.moshi.internal.Util.unexpectedNull("isSelected", "is_selected", reader)
                2 -> title = stringAdapter.fromJson(reader) ?: throw
                        com.squareup.moshi.internal.Util.unexpectedNull("title", "title", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three fields are required, so an object lacking "title" throws missingProperty with
        // title as both the property name and the JSON name.
        return SmsOptIn(
                description = description ?: throw
                        com.squareup.moshi.internal.Util.missingProperty("description", "description", reader),
                isSelected = isSelected ?: throw
                        com.squareup.moshi.internal.Util.missingProperty("isSelected", "is_selected", reader),
                title = title ?: throw
                        com.squareup.moshi.internal.Util.missingProperty("title", "title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SmsOptIn?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("is_selected")
        booleanAdapter.toJson(writer, value_.isSelected)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
