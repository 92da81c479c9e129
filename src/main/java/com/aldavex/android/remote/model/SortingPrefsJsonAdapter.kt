/*
 * Parses and writes SortingPrefs as a JSON object holding the buying_ended and selling_ended
 * strings. Both names are matched through one options table, and both values share one String
 * adapter. The object is built only after the reader leaves the JSON object. Extra keys are
 * ignored, while a null or absent required key throws.
 */
package com.aldavex.android.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SortingPrefsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SortingPrefs>() {
    /**
     * buying_ended maps to index 0 and selling_ended to index 1 in the when below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("buying_ended", "selling_ended")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "buyingEnded")

    override fun toString(): String = "GeneratedJsonAdapter(SortingPrefs)"

    override fun fromJson(reader: JsonReader): SortingPrefs {
        var buyingEnded: String? = null
        var sellingEnded: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null here fails at once, unlike an absent key, which fails only
                // after endObject.
                0 ->
                    buyingEnded =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "buyingEnded",
                                "buying_ended",
                                reader,
                            )
                1 ->
                    sellingEnded =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "sellingEnded",
                                "selling_ended",
                                reader,
                            )
                -1 -> {
                    // Skipping both the name and the value keeps unrecognized fields from breaking
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SortingPrefs(
            buyingEnded = buyingEnded
                ?: throw Util.missingProperty("buyingEnded", "buying_ended", reader),
            sellingEnded = sellingEnded
                ?: throw Util.missingProperty("sellingEnded", "selling_ended", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: SortingPrefs?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written as buying_ended then selling_ended, whatever order they were
        // read in.
        writer.beginObject()
        writer.name("buying_ended")
        this.stringAdapter.toJson(writer, value_.buyingEnded)
        writer.name("selling_ended")
        this.stringAdapter.toJson(writer, value_.sellingEnded)
        writer.endObject()
    }
}
