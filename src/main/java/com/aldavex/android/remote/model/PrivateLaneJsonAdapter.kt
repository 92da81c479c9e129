/*
 * Converts PrivateLane to and from a JSON object, one field at a time. fromJson matches each key
 * against options by index and decodes its value into a nullable local. It skips unknown keys and
 * builds the object only after the closing brace, failing when a required value is absent or null.
 * toJson writes all seven keys in a fixed order through the same three delegate adapters.
 */
package com.aldavex.android.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PrivateLaneJsonAdapter(moshi: Moshi) : JsonAdapter<PrivateLane>() {
    /**
     * The position of each name here is the index selectName returns in fromJson, so reordering
     * this list means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "display_name",
        "duration_seconds",
        "next_start_time",
        "cycle",
        "can_buy",
        "can_sell",
    )

    /**
     * One String adapter is shared by id, display_name, next_start_time and cycle.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Integer.TYPE asks Moshi for the primitive int adapter, used for duration_seconds.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE, emptySet(), "durationSeconds")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "canBuy")

    /**
     * Yields the text GeneratedJsonAdapter(PrivateLane).
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("PrivateLane").append(')')
    }

    /**
     * A null local means the key has not been read yet, which keeps an explicit JSON null
     * (unexpectedNull, thrown at once) apart from an absent key (missingProperty, thrown at
     * construction).
     */
    override fun fromJson(reader: JsonReader): PrivateLane {
        var id: String? = null
        var displayName: String? = null
        var durationSeconds: Int? = null
        var nextStartTime: String? = null
        var cycle: String? = null
        var canBuy: Boolean? = null
        var canSell: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the value read earlier, so the last occurrence wins.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName", "display_name", reader)
                2 -> durationSeconds = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("durationSeconds", "duration_seconds", reader)
                3 -> nextStartTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nextStartTime", "next_start_time", reader)
                4 -> cycle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cycle", "cycle", reader)
                5 -> canBuy = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canBuy", "can_buy", reader)
                6 -> canSell = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canSell", "can_sell", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipping only the name would leave its value to be
                    // read as the next name.
                    reader.skipValue()
                }
            }
        }
        // The closing brace is consumed before construction, so a missing-key error comes only
        // after the whole object is read. For {"id":"a"}, the first missing value in constructor
        // order is displayName, and that is what gets reported.
        reader.endObject()
        return PrivateLane(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            displayName = displayName ?: throw Util.missingProperty("displayName", "display_name", reader),
            durationSeconds = durationSeconds ?: throw Util.missingProperty("durationSeconds", "duration_seconds", reader),
            nextStartTime = nextStartTime ?: throw Util.missingProperty("nextStartTime", "next_start_time", reader),
            cycle = cycle ?: throw Util.missingProperty("cycle", "cycle", reader),
            canBuy = canBuy ?: throw Util.missingProperty("canBuy", "can_buy", reader),
            canSell = canSell ?: throw Util.missingProperty("canSell", "can_sell", reader),
        )
    }

    /**
     * Passing null throws NullPointerException; callers that need null output must wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: PrivateLane?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order whatever order the input had, using the same names
        // as options so the output reads back through fromJson.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("display_name")
        stringAdapter.toJson(writer, value.displayName)
        writer.name("duration_seconds")
        intAdapter.toJson(writer, value.durationSeconds)
        writer.name("next_start_time")
        stringAdapter.toJson(writer, value.nextStartTime)
        writer.name("cycle")
        stringAdapter.toJson(writer, value.cycle)
        writer.name("can_buy")
        booleanAdapter.toJson(writer, value.canBuy)
        writer.name("can_sell")
        booleanAdapter.toJson(writer, value.canSell)
        writer.endObject()
    }
}
