/*
 * Converts between Addresses and a JSON object keyed "dealership" and "pickup", passing each value
 * to a nested Moshi adapter that is built once per instance from the given Moshi. fromJson accepts
 * the keys in any order and skips keys it does not know. It requires both keys to be present and
 * non-null and throws if either is missing. toJson always writes both keys, in a fixed order.
 */
package com.aldavex.android.remote.model.address

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AddressesJsonAdapter(moshi: Moshi) : JsonAdapter<Addresses>() {
    /**
     * selectName returns the position in this list: 0 for "dealership" and 1 for "pickup". The
     * when branches in fromJson depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "dealership",
        "pickup"
    )

    /**
     * The last argument only labels the field if no adapter can be found for the type.
     */
    private val dealerAddressResponseAdapter: JsonAdapter<DealerAddressResponse> =
        moshi.adapter(DealerAddressResponse::class.java, emptySet(), "dealershipAddresses")

    private val listOfPickUpAddressResponseAdapter: JsonAdapter<List<PickUpAddressResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PickUpAddressResponse::class.java), emptySet(), "pickUpAddresses")

    override fun toString(): String = "GeneratedJsonAdapter(Addresses)"

    override fun fromJson(reader: JsonReader): Addresses {
        // Null here means the key has not been seen yet, and it is checked after the loop. If a
        // key is repeated, the later value overwrites the earlier one.
        var dealershipAddresses: DealerAddressResponse? = null
        var pickUpAddresses: List<PickUpAddressResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once instead of leaving the field unset. For
                // example, {"dealership": null} fails here and not at the missing-property check.
                0 -> dealershipAddresses = dealerAddressResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dealershipAddresses",
                    "dealership",
                    reader)
                1 -> pickUpAddresses = listOfPickUpAddressResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pickUpAddresses",
                    "pickup",
                    reader)
                -1 -> {
                    // Both the unknown name and its value must be consumed, or the reader would be
                    // left in the middle of a value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key never seen fails here. For example, {"pickup": []} throws for
        // dealershipAddresses.
        return Addresses(dealershipAddresses ?: throw Util.missingProperty("dealershipAddresses", "dealership", reader),
            pickUpAddresses ?: throw Util.missingProperty("pickUpAddresses", "pickup", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Addresses?) {
        // A null value is rejected outright. A caller that needs a JSON null must use the
        // nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The output order is dealership then pickup, whatever order the input had.
        writer.name("dealership")
        dealerAddressResponseAdapter.toJson(writer, value.dealershipAddresses)
        writer.name("pickup")
        listOfPickUpAddressResponseAdapter.toJson(writer, value.pickUpAddresses)
        writer.endObject()
    }
}
