package com.aldavex.android.remote.model.watchlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ADAPTER: Moshi adapter for WatchListCounts.
 *
 * Maps the JSON name "watchlist" to the property watchlistCount.
 */
class WatchListCountsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WatchListCounts>() {

    // Options: Pre-loaded "lookups" for the JSON names we expect to see in the text.
    private val options: JsonReader.Options = JsonReader.Options.of(
        "watchlist"
    )

    // Adapter: A specific helper just for reading Integers (the numbers).
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "watchlistCount")

    /**
     * DEBUGGING HELPER: Controls what shows up if you print this adapter.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(WatchListCounts)"
    }

    /**
     * THE DECODER: Transforms raw JSON into a WatchListCounts object.
     */
    override fun fromJson(reader: JsonReader): WatchListCounts {
        // "Pointer" to find the right spot in the JSON text.
        var index = -1

        // Start reading the JSON object ('{').
        reader.beginObject()

        var _watchlistCount: Int? = null

        // Loop: Read every name ("watchlist") and its value until there are no more members.
        while (reader.hasNext()) {
            // selectName returns the position in options, so 0 is "watchlist" and -1 is any name
            // not in the list.
            index = reader.selectName(options)
            when (index) {
                // Match found for "watchlist"
                0 -> {
                    _watchlistCount = intAdapter.fromJson(reader)
                    // A JSON null in the value yields null here, so this rejects it at once rather
                    // than letting it reach the missing-property check.
                    if (_watchlistCount == null) {
                        throw Util.unexpectedNull("watchlistCount",
                            "watchlist", reader)
                    }
                }
                // -1: the name isn't recognized, so skip it and its value.
                -1 -> {
                    // Both skips are needed: skipping only the name would leave its value to be
                    // read as the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // endObject must run after the loop consumes every member, or the reader throws on the
        // unread ones.
        reader.endObject()

        // Final Safety: Ensure we actually found the watchlistCount before creating the object.
        return WatchListCounts(
            _watchlistCount ?: throw Util.missingProperty("watchlistCount",
                "watchlist",
                reader)
        )
    }

    /**
     * THE ENCODER: Transforms the object back into JSON.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: WatchListCounts?
    ) {
        // A null object cannot be written as a plain object, so nullable callers must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // start object ('{')
        writer.beginObject()

        // member key "watchlist"
        writer.name("watchlist")
        intAdapter.toJson(writer, value_.watchlistCount)

        // finish object ('}')
        writer.endObject()
    }
}
