/*
 * Converts MyACVResponse to and from a JSON object with "pagination" and "auctions" keys, handing
 * each value to a nested adapter that Moshi supplies at construction. fromJson collects both
 * fields with keys in any order and skips unknown keys. It builds the result only after the object
 * closes, so a missing field or an explicit null fails with an exception from Util. toJson writes
 * both keys in a fixed order and rejects a null value instead of writing JSON null.
 */
package com.aldavex.android.remote.model.auctionlist

import com.aldavex.android.remote.model.pagination.Pagination
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MyACVResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MyACVResponse>() {
    /**
     * Index 0 selects "pagination" and index 1 selects "auctions" in the when in fromJson, so
     * reordering these names changes which field each value is assigned to.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pagination",
            "auctions")

    private val paginationAdapter: JsonAdapter<Pagination> =
            moshi.adapter(Pagination::class.java, emptySet(), "pagination")

    /**
     * Types.newParameterizedType keeps the Auction element type, so Moshi resolves an adapter for
     * List<Auction> rather than a raw List.
     */
    private val listOfAuctionAdapter: JsonAdapter<List<Auction>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Auction::class.java),
            emptySet(), "auctions")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("MyACVResponse").append(')') }

    override fun fromJson(reader: JsonReader): MyACVResponse {
        var pagination: Pagination? = null
        var auctions: List<Auction>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null throws here straight away; only a key that never appears
                // reaches the missingProperty check below.
                0 -> pagination = this.paginationAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("pagination", "pagination", reader)
                1 -> auctions = this.listOfAuctionAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("auctions", "auctions", reader)
                else -> {
                    // skipName and then skipValue discard an unrecognized key and its whole value,
                    // including any nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field whose key never appeared is still null here and is reported by missingProperty;
        // if a key appears twice, the later value wins.
        return MyACVResponse(
                pagination = pagination ?: throw Util.missingProperty("pagination",
                "pagination", reader),
                auctions = auctions ?: throw Util.missingProperty("auctions", "auctions",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MyACVResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pagination")
        this.paginationAdapter.toJson(writer, value_.pagination)
        writer.name("auctions")
        this.listOfAuctionAdapter.toJson(writer, value_.auctions)
        writer.endObject()
    }
}
