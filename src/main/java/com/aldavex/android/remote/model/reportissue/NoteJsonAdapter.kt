/*
 * Converts Note objects to and from JSON objects keyed note, legacy_user_id and created. fromJson
 * reads keys in any order and skips unknown ones. It requires note and legacy_user_id to be
 * present and non-null, while created may be null or missing. toJson writes all three keys back in
 * that order.
 */
package com.aldavex.android.remote.model.reportissue

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class NoteJsonAdapter(moshi: Moshi) : JsonAdapter<Note>() {

    /**
     * selectName returns 0, 1 or 2 following this order, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("note", "legacy_user_id",
            "created")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "note")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "legacyUserId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "created")

    /**
     * A repeated key keeps its last value; an explicit null for note or legacy_user_id fails at
     * once with the reader's path.
     */
    override fun fromJson(reader: JsonReader): Note {
        reader.beginObject()
        var note: String? = null
        var legacyUserId: Int? = null
        var created: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> {
                note = stringAdapter.fromJson(reader)
                if (note == null) {
                    throw Util.unexpectedNull("note", "note", reader)
                }
            }
            1 -> {
                legacyUserId = intAdapter.fromJson(reader)
                if (legacyUserId == null) {
                    throw Util.unexpectedNull("legacyUserId", "legacy_user_id", reader)
                }
            }
            // No null check here, so a JSON null and an absent created key both give null.
            2 -> created = nullableStringAdapter.fromJson(reader)
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
        }
        }
        reader.endObject()
        // Absent required keys are found only after the whole object is consumed; when both are
        // missing, note is reported.
        if (note == null) {
            throw Util.missingProperty("note", "note", reader)
        }
        if (legacyUserId == null) {
            throw Util.missingProperty("legacyUserId", "legacy_user_id", reader)
        }
        return Note(note, legacyUserId, created)
    }

    override fun toJson(writer: JsonWriter, value_: Note?) {
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("note")
        stringAdapter.toJson(writer, value_.note)
        writer.name("legacy_user_id")
        intAdapter.toJson(writer, value_.legacyUserId)
        writer.name("created")
        nullableStringAdapter.toJson(writer, value_.created)
        writer.endObject()
    }

    /**
     * Capacity 26 equals the result's length: 21 prefix characters, 4 for Note and the closing
     * parenthesis.
     */
    override fun toString(): String {
        return StringBuilder(26).append("GeneratedJsonAdapter(").append("Note").append(')')
                .toString()
    }
}
