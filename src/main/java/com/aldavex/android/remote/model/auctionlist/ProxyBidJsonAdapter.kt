/*
 * Reads and writes ProxyBid as a JSON object with "amount", "formatted_amount" and "is_persistent"
 * keys, passing each value to a type-specific adapter from Moshi. fromJson accepts the keys in any
 * order and skips unknown ones. It builds ProxyBid only after the object closes: an explicit null
 * throws at once through unexpectedNull, and a key that never appears throws through
 * missingProperty. toJson writes all three keys in a fixed order.
 */
package com.aldavex.android.remote.model.auctionlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProxyBidJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProxyBid>() {
    /**
     * Indexes 0, 1 and 2 map to amount, formatted_amount and is_persistent in the when in
     * fromJson, so this order must match those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount",
            "formatted_amount", "is_persistent")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "amount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "formattedAmount")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isPersistent")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("ProxyBid").append(')') }

    override fun fromJson(reader: JsonReader): ProxyBid {
        // The locals are nullable so that a field not seen yet stays distinct from one that was
        // read; the non-null types apply only once the object is built.
        var amount: Int? = null
        var formattedAmount: String? = null
        var isPersistent: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> amount = this.intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("amount", "amount", reader)
                // unexpectedNull receives both the Kotlin property name and the JSON key, so the
                // error can name both.
                1 -> formattedAmount = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("formattedAmount", "formatted_amount", reader)
                2 -> isPersistent = this.booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isPersistent", "is_persistent", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, a body holding only amount and formatted_amount leaves isPersistent null,
        // and this call throws missingProperty for "is_persistent".
        return ProxyBid(
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
                formattedAmount = formattedAmount ?: throw Util.missingProperty("formattedAmount",
                "formatted_amount", reader),
                isPersistent = isPersistent ?: throw Util.missingProperty("isPersistent",
                "is_persistent", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProxyBid?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        this.intAdapter.toJson(writer, value_.amount)
        writer.name("formatted_amount")
        this.stringAdapter.toJson(writer, value_.formattedAmount)
        writer.name("is_persistent")
        this.booleanAdapter.toJson(writer, value_.isPersistent)
        writer.endObject()
    }
}
