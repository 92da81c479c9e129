/*
 * Reads and writes the JSON form of Setting through Moshi. fromJson matches each key to an index
 * in the options table, decodes its value with one of three delegate adapters and keeps it in a
 * local variable. Only after the object closes does it check the four required fields and build
 * the Setting. toJson writes the same seven keys in a fixed order from the value's properties.
 */
package com.aldavex.android.remote.model.usersettings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SettingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Setting>() {

    /**
     * Index order here is what the when branches in fromJson rely on: "input_type" is 0 and "note"
     * is 6, so reordering or inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("input_type", "options",
            "setting_key", "title", "description", "control_type", "note")

    /**
     * One non-null String adapter serves input_type, setting_key and title; the field name passed
     * in only labels Moshi's lookup error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "input_type")

    private val listOfOptionAdapter =
            moshi.adapter<List<Option>>(Types.newParameterizedType(List::class.java,
            Option::class.java), emptySet(), "options")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
            "description")

    /**
     * Capacity 29 is the exact length of "GeneratedJsonAdapter(Setting)", which is 21 + 7 + 1
     * characters.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Setting").append(')')
    }

    override fun fromJson(reader: JsonReader): Setting {
        var input_type: String? = null
        var options_ser: List<Option>? = null
        var setting_key: String? = null
        var title: String? = null
        var description: String? = null
        var control_type: String? = null
        var note: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required key that is present with JSON null throws unexpectedNull here,
                // whereas an absent key is only caught after the loop by missingProperty.
                0 -> input_type = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("input_type", "input_type", reader)
                1 -> options_ser = listOfOptionAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("options_", "options", reader)
                2 -> setting_key = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("setting_key", "setting_key", reader)
                3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                // Optional fields accept JSON null, so a null value and an absent key both leave
                // the local null.
                4 -> description = nullableStringAdapter.fromJson(reader)
                5 -> control_type = nullableStringAdapter.fromJson(reader)
                6 -> note = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required local that is still null means its key never appeared; an object without
        // "setting_key", for example, throws missingProperty naming that key. A repeated key is
        // not rejected: the last value read wins.
        return Setting(
                input_type = input_type ?: throw Util.missingProperty("input_type",
                        "input_type", reader),
                options = options_ser ?: throw Util.missingProperty("options_", "options",
                        reader),
                setting_key = setting_key ?: throw Util.missingProperty("setting_key",
                        "setting_key", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                description = description,
                control_type = control_type,
                note = note
        )
    }

    override fun toJson(writer: JsonWriter, value_: Setting?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("input_type")
        stringAdapter.toJson(writer, value_.input_type)
        writer.name("options")
        listOfOptionAdapter.toJson(writer, value_.options)
        writer.name("setting_key")
        stringAdapter.toJson(writer, value_.setting_key)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("control_type")
        nullableStringAdapter.toJson(writer, value_.control_type)
        writer.name("note")
        nullableStringAdapter.toJson(writer, value_.note)
        writer.endObject()
    }
}
