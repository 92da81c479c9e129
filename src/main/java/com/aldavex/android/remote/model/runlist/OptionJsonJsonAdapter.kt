/*
 * Reads and writes OptionJson, holding each field in a local variable until the object ends and
 * then building OptionJson in one call. Names may come in any order, unknown ones are skipped, and
 * a repeated name keeps its last value. A null for key, title or description fails as soon as it
 * is read, while a missing one fails only after endObject. toJson writes all four names in a fixed
 * order and maps the property liveDurationOptions to the JSON name live_duration_options.
 */
package com.aldavex.android.remote.model.runlist

import com.aldavex.android.remote.model.auctionlist.LiveDurationOptionsJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for OptionJson; key, title and description are all required, non-null strings,
 * and live_duration_options may be absent or null.
 */
class OptionJsonJsonAdapter(moshi: Moshi) : JsonAdapter<OptionJson>() {
    /**
     * Indices 0 to 3 here are the when branches in fromJson; the fourth entry uses the snake_case
     * JSON name, not the property name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "title", "description",
            "live_duration_options")

    /**
     * One String adapter serves key, title and description; any null it returns is rejected where
     * it is used.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "key")

    private val nullableListOfLiveDurationOptionsJsonAdapter: JsonAdapter<List<LiveDurationOptionsJson>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LiveDurationOptionsJson::class.java),
                emptySet(), "liveDurationOptions")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("OptionJson").append(')') }


    override fun fromJson(reader: JsonReader): OptionJson {
        var key: String? = null
        var title: String? = null
        var description: String? = null
        // Stays null both when the name is absent and when its value is null, so OptionJson cannot
        // tell the two cases apart.
        var liveDurationOptions: List<LiveDurationOptionsJson>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key",
                            "key", reader)
                1 ->
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                2 ->
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                            "description", reader)
                3 ->
                    liveDurationOptions = nullableListOfLiveDurationOptionsJsonAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required names are checked in the order key, title, description, so only the first
        // missing one is reported; for {"title":"A"} the error names key.
        return OptionJson(
            key = key ?: throw Util.missingProperty("key", "key", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty("description",
                    "description", reader),
            liveDurationOptions = liveDurationOptions
        )
    }

    override fun toJson(writer: JsonWriter, value: OptionJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        // Written even when liveDurationOptions is null, through the nullable list adapter.
        writer.name("live_duration_options")
        nullableListOfLiveDurationOptionsJsonAdapter.toJson(writer, value.liveDurationOptions)
        writer.endObject()
    }
}
