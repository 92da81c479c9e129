/*
 * Reads and writes a TitleInfo as a JSON object with title_id, status and an optional nested
 * badge. id and titleStatus are required. fromJson rejects each one if it arrives as null, and
 * again after the object closes if it never arrived, so a TitleInfo is only built with both set.
 */
package com.aldavex.android.remote.model.auctionlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TitleInfoJsonAdapter(moshi: Moshi) : JsonAdapter<TitleInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title_id", "status", "badge")

    /**
     * One non-null string adapter serves both title_id and status, and its fromJson can still
     * return null for JSON null, which the callers check.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet<Annotation>(), "id"
    )

    private val nullableTitleBadgeAdapter: JsonAdapter<TitleBadge?> = moshi.adapter(
        TitleBadge::class.java,
        emptySet<Annotation>(), "badge"
    )

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("TitleInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): TitleInfo {

        var id: String? = null
        var titleStatus: String? = null
        var badge: TitleBadge? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws at once, naming both the property and the JSON key. With
                // a repeated key, a later null fails even after a valid value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "title_id", reader
                )
                1 -> titleStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "titleStatus",
                    "status", reader
                )
                2 -> badge = nullableTitleBadgeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The locals start null, so a value still null here means its key was absent. For example,
        // {"title_id":"7"} fails at titleStatus with a missing-property error for status.
        return TitleInfo(
            id = id ?: throw Util.missingProperty("id", "title_id", reader),
            titleStatus = titleStatus ?: throw Util.missingProperty(
                "titleStatus",
                "status",
                reader
            ),
            badge = badge
        )
    }

    override fun toJson(writer: JsonWriter, value_: TitleInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("status")
        stringAdapter.toJson(writer, value_.titleStatus)
        writer.name("badge")
        nullableTitleBadgeAdapter.toJson(writer, value_.badge)
        writer.endObject()
    }
}
