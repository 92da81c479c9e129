/*
 * Reads and writes SavedAuctionDealerJson, sending each JSON key, by its position in options, to a
 * nullable Int or String adapter from Moshi.
 */
package com.aldavex.android.remote.model.saveauction.savedauctionlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class SavedAuctionDealerJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SavedAuctionDealerJson>() {

    /**
     * Index 0 is id and 1 is name; these must stay in step with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    /**
     * The boxed Integer type lets the delegate return null for a JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    override fun toString(): String = "GeneratedJsonAdapter(SavedAuctionDealerJson)"

    override fun fromJson(reader: JsonReader): SavedAuctionDealerJson {
        var id: Int? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys never seen leave their fields null; a repeated key keeps its last value.
        return SavedAuctionDealerJson(
            id = id,
            name = name
        )
    }

    override fun toJson(writer: JsonWriter, value_: SavedAuctionDealerJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
