/*
 * Reads and writes a Seller as a JSON object holding a nested user object and a nested dealer
 * object. Each nested value goes to the adapter Moshi supplies for SellerUser or SellerDealer.
 * Either key may be absent or null, which leaves that field null, and a repeated key keeps its
 * last value.
 */
package com.aldavex.android.remote.model.auctionlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SellerJsonAdapter(moshi: Moshi) : JsonAdapter<Seller>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user", "dealer")

    private val nullableSellerUserAdapter: JsonAdapter<SellerUser?> = moshi.adapter(
        SellerUser::class.java,
        emptySet<Annotation>(), "user"
    )

    private val nullableSellerDealerAdapter: JsonAdapter<SellerDealer?> = moshi.adapter(
        SellerDealer::class.java,
        emptySet<Annotation>(), "dealer"
    )

    /**
     * 28 is 21 prefix characters plus 6 for Seller plus 1 closing parenthesis.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Seller").append(')')
    }

    override fun fromJson(reader: JsonReader): Seller {

        var user: SellerUser? = null
        var dealer: SellerDealer? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The child adapter consumes the whole nested object, so the loop resumes at the
                // next key of this object.
                0 -> user = nullableSellerUserAdapter.fromJson(reader)
                1 -> dealer = nullableSellerDealerAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields that were never seen stay null, so an empty object {} yields Seller(user = null,
        // dealer = null).
        return Seller(
            user = user,
            dealer = dealer
        )
    }

    override fun toJson(writer: JsonWriter, value_: Seller?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        nullableSellerUserAdapter.toJson(writer, value_.user)
        writer.name("dealer")
        nullableSellerDealerAdapter.toJson(writer, value_.dealer)
        writer.endObject()
    }
}
