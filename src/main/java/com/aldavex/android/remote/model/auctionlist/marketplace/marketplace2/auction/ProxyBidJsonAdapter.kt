/*
 * Converts ProxyBid objects to and from JSON objects with Moshi. Keys are matched by index against
 * a three-entry table and read in any order into local variables. The object is built only after
 * the closing brace, and every field is required. Writing emits amount, formatted_amount and
 * is_persistent in that fixed order.
 */
package com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.auction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * public class ProxyBidJsonAdapter : JsonAdapter<com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.auction.ProxyBid>
 * ```
 */
public class ProxyBidJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProxyBid>() {
    /**
     * The indices 0, 1 and 2 must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "formatted_amount",
            "is_persistent")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "amount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "formattedAmount")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "persistent")

    @Suppress("unused")
    override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("ProxyBid").append(')') }

    override fun fromJson(reader: JsonReader): ProxyBid {
        var amount: Int? = null
        var formattedAmount: String? = null
        var persistent: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unmatched key gives -1, so both it and its value are dropped. A repeated known
            // key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    amount = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("amount", "amount", reader)
                }
                1 -> {
                    // A JSON null is rejected here rather than treated as absent, so an empty
                    // display string must be sent as text.
                    formattedAmount = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("formattedAmount", "formatted_amount",
                            reader)
                }
                2 -> {
                    persistent = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("persistent", "is_persistent", reader)
                }
            }
        }
        reader.endObject()
        // Any field still null here never appeared in the input, and the first such field in
        // argument order names the error.
        return ProxyBid(
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
                formattedAmount = formattedAmount ?: throw Util.missingProperty("formattedAmount",
                "formatted_amount", reader),
                persistent = persistent ?: throw Util.missingProperty("persistent",
                "is_persistent", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProxyBid?) {
        // This method writes only objects; nullSafe handles nulls.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("amount")
        intAdapter.toJson(writer, value_.amount)
        writer.name("formatted_amount")
        stringAdapter.toJson(writer, value_.formattedAmount)
        writer.name("is_persistent")
        booleanAdapter.toJson(writer, value_.persistent)
        writer.endObject()
    }
}
