/*
 * Converts PendingOffer objects to and from JSON objects with Moshi. Each key is matched against
 * one fixed table, and its value is read by a shared Int adapter or a nullable String adapter.
 * Reading collects the fields in local variables and builds the PendingOffer only after the object
 * closes, rejecting any required field that is missing or null. Writing emits all seven keys in
 * one fixed order.
 */
package com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.auction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * public class PendingOfferJsonAdapter : JsonAdapter<com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.auction.PendingOffer>
 * ```
 */
public class PendingOfferJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PendingOffer>() {
    /**
     * The index of each key here is what selectName returns and what the branches in fromJson
     * expect, so amount is 0 and vehicle_id is 6; reordering this list shifts every branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "creator_dealer_id",
            "creator_user_id", "offer_state", "rejection_reason", "seller_dealer_id", "vehicle_id")

    /**
     * One Int adapter serves all six integer fields; the last argument only names a field for
     * Moshi's lookup error messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "amount")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "rejectionReason")

    @Suppress("unused")
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("PendingOffer").append(')') }

    override fun fromJson(reader: JsonReader): PendingOffer {
        // Null here means the key has not been seen yet.
        var amount: Int? = null
        var creatorDealerId: Int? = null
        var creatorUserId: Int? = null
        var offerState: Int? = null
        var rejectionReason: String? = null
        var sellerDealerId: Int? = null
        var vehicleId: Int? = null
        reader.beginObject()
        // Keys may come in any order, and a repeated key overwrites the earlier value, so the last
        // one wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including any nested object or array, so
                    // extra keys do not break parsing.
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required integer fails here, with the property
                    // name, the JSON key and the reader path in the error.
                    amount = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("amount", "amount", reader)
                }
                1 -> {
                    creatorDealerId = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("creatorDealerId", "creator_dealer_id", reader)
                }
                2 -> {
                    creatorUserId = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("creatorUserId", "creator_user_id", reader)
                }
                3 -> {
                    offerState = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("offerState", "offer_state", reader)
                }
                // A null value and an absent key both leave rejectionReason null, and neither
                // raises an error.
                4 -> rejectionReason = nullableStringAdapter.fromJson(reader)
                5 -> {
                    sellerDealerId = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("sellerDealerId", "seller_dealer_id", reader)
                }
                6 -> {
                    vehicleId = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("vehicleId", "vehicle_id", reader)
                }
            }
        }
        reader.endObject()
        // A required field that is still null was absent from the input; an object holding only
        // amount fails at creatorDealerId, the first missing field in argument order.
        return PendingOffer(
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
                creatorDealerId = creatorDealerId ?: throw Util.missingProperty("creatorDealerId", "creator_dealer_id", reader),
                creatorUserId = creatorUserId ?: throw Util.missingProperty("creatorUserId", "creator_user_id", reader),
                offerState = offerState ?: throw Util.missingProperty("offerState", "offer_state", reader),
                rejectionReason = rejectionReason,
                sellerDealerId = sellerDealerId ?: throw Util.missingProperty("sellerDealerId", "seller_dealer_id", reader),
                vehicleId = vehicleId ?: throw Util.missingProperty("vehicleId", "vehicle_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PendingOffer?) {
        // Callers holding a possibly null PendingOffer must wrap this adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("amount")
        intAdapter.toJson(writer, value_.amount)
        writer.name("creator_dealer_id")
        intAdapter.toJson(writer, value_.creatorDealerId)
        writer.name("creator_user_id")
        intAdapter.toJson(writer, value_.creatorUserId)
        writer.name("offer_state")
        intAdapter.toJson(writer, value_.offerState)
        writer.name("rejection_reason")
        nullableStringAdapter.toJson(writer, value_.rejectionReason)
        writer.name("seller_dealer_id")
        intAdapter.toJson(writer, value_.sellerDealerId)
        writer.name("vehicle_id")
        intAdapter.toJson(writer, value_.vehicleId)
        writer.endObject()
    }
}
