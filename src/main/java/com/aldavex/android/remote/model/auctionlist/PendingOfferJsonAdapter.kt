/*
 * Reads and writes PendingOffer as a JSON object with "user_id" and "amount" keys. Unlike the
 * adapters with required fields, fromJson never throws for an absent or null value. Each field
 * starts as null and stays null unless its key appears, and unknown keys are skipped.
 */
package com.aldavex.android.remote.model.auctionlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PendingOfferJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PendingOffer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user_id",
            "amount")

    /**
     * One adapter serves both fields; javaObjectType asks for the boxed Integer type, so a JSON
     * null decodes to null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "userId")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("PendingOffer").append(')') }

    override fun fromJson(reader: JsonReader): PendingOffer {
        var userId: Int? = null
        var amount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> userId = this.nullableIntAdapter.fromJson(reader)
                1 -> amount = this.nullableIntAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} produces PendingOffer(userId = null, amount = null) with no error.
        return PendingOffer(
                userId = userId,
                amount = amount
        )
    }

    override fun toJson(writer: JsonWriter, value_: PendingOffer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        this.nullableIntAdapter.toJson(writer, value_.userId)
        writer.name("amount")
        this.nullableIntAdapter.toJson(writer, value_.amount)
        writer.endObject()
    }
}
