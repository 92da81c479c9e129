/*
 * Converts SetPaymentBody to and from a JSON object with five keys. One Int adapter serves
 * auctionId, userId and dealerId, and one String adapter serves paymentMethod and sessionToken.
 * fromJson collects the values into nullable locals while it scans keys in any order, skips
 * unknown keys, and checks that every value is present only after endObject. toJson always writes
 * all five keys in one fixed order.
 */
package com.aldavex.android.remote.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SetPaymentBodyJsonAdapter(moshi: Moshi) : JsonAdapter<SetPaymentBody>() {
    /**
     * The when branches in fromJson use these positions, 0 through 4; selectName returns -1 for
     * any other name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("auction_id", "payment_method", "session_token", "user_id",
            "dealer_id")
    /**
     * This adapter is also reused for userId and dealerId, even though it is labelled "auctionId".
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "auctionId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "paymentMethod")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("SetPaymentBody").append(')')
    }

    override fun fromJson(reader: JsonReader): SetPaymentBody {
        // A null local means the key is still unseen, because a JSON null value throws in the
        // loop; if a key appears twice, the last value wins.
        var auctionId: Int? = null
        var paymentMethod: String? = null
        var sessionToken: String? = null
        var userId: Int? = null
        var dealerId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"auction_id": null} fails here with unexpectedNull and does not
                // wait for the end of the object.
                0 -> auctionId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("auctionId", "auction_id", reader)
                1 -> paymentMethod = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("paymentMethod", "payment_method", reader)
                2 -> sessionToken = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sessionToken", "session_token", reader)
                3 -> userId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("userId", "user_id", reader)
                4 -> dealerId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("dealerId", "dealer_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so only the first absent key in that order is
        // reported; for example, an object that lacks both "user_id" and "dealer_id" throws
        // missingProperty for userId.
        return SetPaymentBody(
            auctionId = auctionId ?: throw Util.missingProperty("auctionId", "auction_id", reader),
            paymentMethod = paymentMethod ?: throw Util.missingProperty("paymentMethod",
                    "payment_method", reader),
            sessionToken = sessionToken ?: throw Util.missingProperty("sessionToken",
                    "session_token", reader),
            userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
            dealerId = dealerId ?: throw Util.missingProperty("dealerId", "dealer_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SetPaymentBody?) {
        // A null value must be handled by wrapping the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are written in the same order as options, and all five are always present.
        writer.beginObject()
        writer.name("auction_id")
        intAdapter.toJson(writer, value.auctionId)
        writer.name("payment_method")
        stringAdapter.toJson(writer, value.paymentMethod)
        writer.name("session_token")
        stringAdapter.toJson(writer, value.sessionToken)
        writer.name("user_id")
        intAdapter.toJson(writer, value.userId)
        writer.name("dealer_id")
        intAdapter.toJson(writer, value.dealerId)
        writer.endObject()
    }
}
