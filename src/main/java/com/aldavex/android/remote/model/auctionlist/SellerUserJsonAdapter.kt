/*
 * Maps a SellerUser to and from a JSON object whose only known key is id. Other keys are skipped
 * on read, and write emits only the id entry.
 */
package com.aldavex.android.remote.model.auctionlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SellerUserJsonAdapter(moshi: Moshi) : JsonAdapter<SellerUser>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet<Annotation>(), "id"
    )

    /**
     * 32 is the exact result length: 21 plus 10 for SellerUser plus 1.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("SellerUser").append(')')
    }

    override fun fromJson(reader: JsonReader): SellerUser {

        var id: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is the only possible match because options holds a single name, and a
                // repeated id overwrites the earlier value.
                0 -> id = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject needs every entry to have been consumed, and the skip branch consumes the ones
        // that match no option.
        reader.endObject()
        return SellerUser(
            id = id
        )
    }

    override fun toJson(writer: JsonWriter, value_: SellerUser?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
