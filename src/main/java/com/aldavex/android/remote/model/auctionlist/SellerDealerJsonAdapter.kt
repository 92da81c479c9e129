/*
 * Converts a SellerDealer to and from a JSON object with the keys id and name. Each value is
 * handed to an adapter taken from the Moshi instance passed in. fromJson accepts the fields in any
 * order and skips unknown keys, while toJson writes both keys in a fixed order.
 */
package com.aldavex.android.remote.model.auctionlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SellerDealerJsonAdapter(moshi: Moshi) : JsonAdapter<SellerDealer>() {
    /**
     * Each name's position here is its case in fromJson: 0 is id and 1 is name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet<Annotation>(), "id"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet<Annotation>(), "name"
    )

    /**
     * The capacity of 34 is the exact result length: 21 characters of prefix, 12 for SellerDealer
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("SellerDealer").append(')')
    }

    override fun fromJson(reader: JsonReader): SellerDealer {

        var id: Int? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SellerDealer(
            id = id,
            name = name
        )
    }

    override fun toJson(writer: JsonWriter, value_: SellerDealer?) {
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
