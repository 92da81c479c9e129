/*
 * Converts a TitleBadge to and from a JSON object of four optional string entries, with the field
 * titleTimestamp mapped to the key last_title_history_created. A single string adapter from Moshi
 * serves every field. fromJson fills local variables by option index before it builds the badge.
 * toJson writes the four entries in declaration order.
 */
package com.aldavex.android.remote.model.auctionlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TitleBadgeJsonAdapter(moshi: Moshi) : JsonAdapter<TitleBadge>() {
    /**
     * Each name's position fixes its case in fromJson, so reordering this list means renumbering
     * the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "text",
        "icon",
        "variant",
        "last_title_history_created"
    )

    /**
     * All four fields share this adapter because they have the same type, and the text name passed
     * here is only the first field's.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet<Annotation>(), "text"
    )

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("TitleBadge").append(')')
    }

    override fun fromJson(reader: JsonReader): TitleBadge {

        var text: String? = null
        var icon: String? = null
        var variant: String? = null
        var titleTimestamp: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> text = nullableStringAdapter.fromJson(reader)
                1 -> icon = nullableStringAdapter.fromJson(reader)
                2 -> variant = nullableStringAdapter.fromJson(reader)
                // The value is kept as a string with no date parsing here, so any string value
                // passes through unchanged.
                3 -> titleTimestamp = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TitleBadge(
            text = text,
            icon = icon,
            variant = variant,
            titleTimestamp = titleTimestamp
        )
    }

    override fun toJson(writer: JsonWriter, value_: TitleBadge?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("variant")
        nullableStringAdapter.toJson(writer, value_.variant)
        writer.name("last_title_history_created")
        nullableStringAdapter.toJson(writer, value_.titleTimestamp)
        writer.endObject()
    }
}
