/*
 * Reads and writes DocumentData, which holds an optional list of State and an optional
 * instructions string. Unlike the required-field adapters, every key here may be absent or null:
 * fromJson leaves the local null in either case and passes it straight to the constructor. toJson
 * hands nulls to the nullable adapters. The list adapter is built from the parameterized type
 * List<State>, so Moshi resolves a State adapter to handle each element.
 */
package com.aldavex.android.remote.model.registrationdocuments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DocumentDataJsonAdapter(

  moshi: Moshi

) : JsonAdapter<DocumentData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("states", "instructionsCopy")

    private val nullableListOfStateAdapter: JsonAdapter<List<State>?> = moshi.adapter(Types.newParameterizedType(List::class.java, State::class.java), emptySet(), "states")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "instructionsCopy")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("DocumentData").append(')')
    }

    override fun fromJson(reader: JsonReader): DocumentData {
        reader.beginObject()
        var states: List<State>? = null
        var instructionsCopy: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A missing "states" key and an explicit null both yield null, so callers cannot
                // tell the two apart.
                0 -> states = nullableListOfStateAdapter.fromJson(reader)
                1 -> instructionsCopy = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No presence checks are made, so an empty object {} produces DocumentData(null, null).
        return DocumentData(states,
        instructionsCopy)
    }

    override fun toJson(writer: JsonWriter, value: DocumentData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("states")
        // Whether a null list is written as "states": null or left out depends on the writer's
        // serializeNulls setting.
        nullableListOfStateAdapter.toJson(writer, value.states)
        writer.name("instructionsCopy")
        nullableStringAdapter.toJson(writer, value.instructionsCopy)
        writer.endObject()
    }
}
