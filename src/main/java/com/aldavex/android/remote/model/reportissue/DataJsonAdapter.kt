/*
 * Reads and writes a Data wrapper as a JSON object with a single data key. The list itself goes to
 * a Moshi adapter for List<AuctionAction>, which reads each element with the AuctionAction
 * adapter. Other keys are skipped, and a null or absent data fails.
 */
package com.aldavex.android.remote.model.reportissue

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * The parameterized type keeps the element type, so Moshi resolves an adapter for
     * AuctionAction elements.
     */
    private val listOfAuctionActionAdapter: JsonAdapter<List<AuctionAction>> = moshi.adapter(
        Types.newParameterizedType(List::class.java,
            AuctionAction::class.java),
        emptySet(), "data")

    override fun toString(): String {
        // Capacity 26 matches the label: 21 prefix characters, 4 for Data and 1 parenthesis.
        return StringBuilder(26).append("GeneratedJsonAdapter(").append("Data")
            .append(')').toString()
    }

    override fun fromJson(reader: JsonReader): Data {
        var data_: List<AuctionAction>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data_ = listOfAuctionActionAdapter.fromJson(reader)
                    if (data_ == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Reached when the object closed without a data key, e.g. {} or {"other":1}.
        if (data_ == null) {
            throw Util.missingProperty("data_", "data", reader)
        }
        return Data(data_)
    }

    override fun toJson(writer: JsonWriter, value_: Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfAuctionActionAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
