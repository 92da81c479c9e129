/*
 * Converts Option objects to and from JSON objects whose keys match the @Json names on Option. The
 * init block builds the key table and the per-type adapters once, and both fromJson and toJson
 * reuse them. Reading collects each known key into a local variable and skips unknown keys. It
 * builds the Option only after the whole object has been consumed, so a required key may appear
 * anywhere in the object.
 */
package com.aldavex.android.remote.model.usersettings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OptionJsonAdapter(moshi: Moshi) : JsonAdapter<Option?>() {
    private val options: JsonReader.Options
    private val nullableStringAdapter: JsonAdapter<String?>
    private val booleanAdapter: JsonAdapter<Boolean>
    private val stringAdapter: JsonAdapter<String>

    init {
        // The order here fixes the indexes that selectName returns in fromJson: 0 description, 1
        // is_selected, 2 title, 3 value.
        options = JsonReader.Options.of("description", "is_selected", "title", "value")
        nullableStringAdapter =
            moshi.adapter(String::class.java, emptySet(), "description")
        booleanAdapter = moshi.adapter(
            Boolean::class.javaPrimitiveType!!, emptySet(), "is_selected"
        )
        stringAdapter = moshi.adapter(String::class.java, emptySet(), "title")
    }

    override fun fromJson(reader: JsonReader): Option {
        var description: String? = null
        // Locals start as null so that a key absent from the input can be told apart from one that
        // was read; a repeated key overwrites the earlier value.
        var is_selected: Boolean? = null
        var title: String? = null
        var value_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is accepted here, unlike for the other three keys.
                    description = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    is_selected = booleanAdapter.fromJson(reader)
                    if (is_selected == null) {
                        // A key present with a null value fails at once, while a key that never
                        // appears fails later at construction with missingProperty.
                        throw Util.unexpectedNull(
                            "is_selected", "is_selected", reader
                        )
                    }
                }
                2 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull(
                            "title", "title", reader
                        )
                    }
                }
                3 -> {
                    value_ = stringAdapter.fromJson(reader)
                    if (value_ == null) {
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // description stays null when absent; for example an object holding only title and value,
        // with no is_selected, throws missingProperty for is_selected here.
        return Option(
            description,
            is_selected ?: throw Util.missingProperty(
                "is_selected",
                "is_selected",
                reader
            ),
            title ?: throw Util.missingProperty(
                "title",
                "title",
                reader
            ),
            value_ ?: throw Util.missingProperty(
                "value__",
                "value",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: Option?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("is_selected")
        booleanAdapter.toJson(writer, value_.is_selected)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Option)"
    }
}
