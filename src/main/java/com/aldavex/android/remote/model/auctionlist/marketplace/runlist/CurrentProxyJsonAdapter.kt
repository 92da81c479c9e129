/*
 * Converts CurrentProxy values to and from JSON objects with Moshi. fromJson walks the object's
 * keys once and matches each one against the options table by position. It hands each value to the
 * int, string or boolean adapter, which are built once in the constructor. After the loop all
 * three fields must have been seen, or reading fails. toJson writes the same three keys in a fixed
 * order.
 */
package com.aldavex.android.remote.model.auctionlist.marketplace.runlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CurrentProxyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CurrentProxy>() {
    /**
     * Index order here is what fromJson's when branches rely on: 0 is amount, 1 is
     * formatted_amount and 2 is is_persistent, so reordering means changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount",
        "formatted_amount",
        "is_persistent")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "amount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "formattedAmount")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "persistent")

    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("CurrentProxy").append(')')
        }

    override fun fromJson(reader: JsonReader): CurrentProxy {
        // These nullable locals record whether a key has been seen; a value still null after the
        // loop means that key was absent.
        var amount: Int? = null
        var formattedAmount: String? = null
        var persistent: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching option index, or -1 for a key not in options; an
            // explicit JSON null for a known key throws instead of leaving the field unset.
            when (reader.selectName(options)) {
                0 -> amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                        "amount", reader)
                1 -> formattedAmount = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("formattedAmount", "formatted_amount", reader)
                2 -> persistent = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("persistent", "is_persistent", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key that never appeared throws missingProperty, so an object like {"amount": 5}
        // fails here on formatted_amount.
        return CurrentProxy(
            amount = amount ?:
                    throw Util.missingProperty("amount", "amount", reader),
            formattedAmount = formattedAmount ?:
                    throw Util.missingProperty("formattedAmount", "formatted_amount", reader),
            persistent = persistent ?:
                    throw Util.missingProperty("persistent", "is_persistent", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CurrentProxy?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        intAdapter.toJson(writer, value.amount)
        writer.name("formatted_amount")
        stringAdapter.toJson(writer, value.formattedAmount)
        writer.name("is_persistent")
        booleanAdapter.toJson(writer, value.persistent)
        writer.endObject()
    }
}
