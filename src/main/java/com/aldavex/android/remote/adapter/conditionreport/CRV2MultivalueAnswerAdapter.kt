/*
 * Moshi adapter that reads and writes a multivalue answer object field by field. fromJson walks
 * the object with the NAMES option table and stores each of six known keys in a nullable local. It
 * skips JSON nulls and unknown keys, then builds the model from whatever was found. toJson writes
 * all six keys back, turning the value string into a JSON number when the type is INTEGER. The
 * order of NAMES fixes the indices that fromJson switches on.
 */
package com.aldavex.android.remote.adapter.conditionreport

import com.aldavex.android.remote.model.conditionreport.conditionreportv2.CRV2MultivalueAnswerJson
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

class CRV2MultivalueAnswerAdapter {

    @FromJson
    fun fromJson(reader: JsonReader): CRV2MultivalueAnswerJson? {
        // Every field starts null, so a key missing from the JSON or given as null leaves that
        // model property null.
        var display_name: String? = null
        var placeholder: String? = null
        var required: Boolean? = null
        var suffix: String? = null
        var type: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            if (reader.peek() == null) {
                reader.skipValue()
                continue
            }
            // selectName returns the key's index in NAMES, or -1 for any other key, so each
            // numbered branch must line up with that list.
            when (reader.selectName(NAMES)) {
                0 -> {
                    // A JSON null is consumed with skipValue, so the reader moves past it while
                    // the field stays null.
                    if (reader.peek() != JsonReader.Token.NULL) {
                        display_name = reader.nextString()
                    } else {
                        reader.skipValue()
                    }
                }
                1 -> {
                    if (reader.peek() != JsonReader.Token.NULL) {
                        placeholder = reader.nextString()
                    } else {
                        reader.skipValue()
                    }
                }
                2 -> {
                    if (reader.peek() != JsonReader.Token.NULL) {
                        // required must be a JSON boolean; nextBoolean throws JsonDataException on
                        // any other token.
                        required = reader.nextBoolean()
                    } else {
                        reader.skipValue()
                    }
                }
                3 -> {
                    if (reader.peek() != JsonReader.Token.NULL) {
                        suffix = reader.nextString()
                    } else {
                        reader.skipValue()
                    }
                }
                4 -> {
                    if (reader.peek() != JsonReader.Token.NULL) {
                        type = reader.nextString()
                    } else {
                        reader.skipValue()
                    }
                }
                5 -> {
                    if (reader.peek() != JsonReader.Token.NULL) {
                        value = reader.nextString()
                    } else {
                        reader.skipValue()
                    }
                }
                -1 -> {
                    // On -1 selectName has not consumed the name, so both the name and its value
                    // are skipped to keep the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, leaving the caller's reader just after this
        // object; CRV2QuestionAdapter depends on this when it reads an array of these answers.
        reader.endObject()
        return CRV2MultivalueAnswerJson(
            displayName = display_name,
            placeholder = placeholder,
            required = required,
            suffix = suffix,
            type = type,
            value = value
        )
    }

    @ToJson
    fun toJson(writer: JsonWriter, value: CRV2MultivalueAnswerJson?) {
        // A null model is rejected with NullPointerException rather than being written as JSON
        // null.
        val item = value ?: throw NullPointerException("Value was null for network request")
        writer.beginObject()
        writer.name("display_name").value(item.displayName)
        writer.name("placeholder").value(item.placeholder)
        // Null properties are written as JSON null or dropped with their key, depending on the
        // writer's serializeNulls setting; CRV2QuestionAdapter turns it on.
        writer.name("required").value(item.required)
        writer.name("suffix").value(item.suffix)
        writer.name("type").value(item.type)
        // The type check ignores case, so "integer" also matches. A value of "42" is written as
        // the number 42, a blank string as null, and a null value writes no value key at all.
        if (item.type.equals("INTEGER", true)) {
            (item.value)?.let { itemValue ->
                val int = if (itemValue.isNotBlank()) itemValue.toInt() else null
                writer.name("value").value(int)
            }
        } else {
            // Every other type keeps the value as a JSON string.
            writer.name("value").value(item.value)
        }

        writer.endObject()
    }

    companion object {
        /**
         * Position matters: each name's index here is the number fromJson matches on.
         */
        val NAMES: JsonReader.Options = JsonReader.Options.of(
            "display_name",
            "placeholder",
            "required",
            "suffix",
            "type",
            "value",
        )
    }
}
