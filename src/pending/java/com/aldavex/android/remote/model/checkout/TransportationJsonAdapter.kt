/*
 * Converts a Transportation to and from a JSON object with nine snake_case keys. It delegates the
 * provider and address objects to their own Moshi adapters. fromJson collects the keys in any
 * order into nullable locals, then builds the object after the JSON object closes. Eight fields
 * are required and non-null. reject_text is the only one that may be absent or null. toJson writes
 * all nine keys in a fixed order.
 */
package com.aldavex.android.remote.model.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TransportationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Transportation>() {
    /**
     * Positions 0 to 8 of these names are the indices the when branches in fromJson match on. The
     * two lists must be kept in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("provider", "amount",
        "non_discounted_amount", "distance", "origin_address", "destination_address",
        "accept_url", "cs_phone", "reject_text")

    private val providerAdapter: JsonAdapter<Provider> = moshi.adapter(Provider::class.java,
        emptySet(), "provider")

    /**
     * A single Int adapter decodes amount, non_discounted_amount and distance. A JSON null for any
     * of them is rejected by the elvis checks in fromJson.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "amount")

    private val originAddressAdapter: JsonAdapter<OriginAddress> =
        moshi.adapter(OriginAddress::class.java, emptySet(), "originAddress")

    private val destinationAddressAdapter: JsonAdapter<DestinationAddress> =
        moshi.adapter(DestinationAddress::class.java, emptySet(), "destinationAddress")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "acceptUrl")

    /**
     * This is the same String type as stringAdapter but typed nullable. It is used only for
     * reject_text, so null passes through without an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "rejectText")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("Transportation").append(')')
    }

    override fun fromJson(reader: JsonReader): Transportation {
        var provider: Provider? = null
        // These are nullable boxes so that an absent key can be told apart from a real 0. For
        // example, "amount":0 leaves amount as 0, which passes the missingProperty check, while no
        // amount key leaves it null and throws.
        var amount: Int? = null
        var nonDiscountedAmount: Int? = null
        var distance: Int? = null
        var originAddress: OriginAddress? = null
        var destinationAddress: DestinationAddress? = null
        var acceptUrl: String? = null
        var csPhone: String? = null
        var rejectText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> provider = providerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("provider",
                        "provider", reader)
                1 -> amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
                        reader)
                2 -> nonDiscountedAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "nonDiscountedAmount", "non_discounted_amount", reader)
                3 -> distance = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("distance",
                        "distance", reader)
                4 -> originAddress = originAddressAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "originAddress", "origin_address", reader)
                5 -> destinationAddress = destinationAddressAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "destinationAddress", "destination_address", reader)
                // accept_url and cs_phone share stringAdapter and the same null check. An explicit
                // null for either throws with that field's names.
                6 -> acceptUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("acceptUrl",
                        "accept_url", reader)
                7 -> csPhone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("csPhone",
                        "cs_phone", reader)
                // There is no null check and no later missingProperty check for this field. An
                // absent key and "reject_text":null both leave rejectText null.
                8 -> rejectText = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each missing required key throws with both its Kotlin and JSON names. For example, a
        // payload without cs_phone fails as csPhone/cs_phone. The first missing argument in this
        // order is the one reported.
        return Transportation(
            provider = provider ?: throw Util.missingProperty("provider", "provider", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            nonDiscountedAmount = nonDiscountedAmount ?: throw Util.missingProperty(
                "nonDiscountedAmount", "non_discounted_amount", reader),
            distance = distance ?: throw Util.missingProperty("distance", "distance", reader),
            originAddress = originAddress ?: throw Util.missingProperty("originAddress",
                "origin_address", reader),
            destinationAddress = destinationAddress ?: throw Util.missingProperty("destinationAddress",
                "destination_address", reader),
            acceptUrl = acceptUrl ?: throw Util.missingProperty("acceptUrl", "accept_url", reader),
            csPhone = csPhone ?: throw Util.missingProperty("csPhone", "cs_phone", reader),
            rejectText = rejectText
        )
    }

    override fun toJson(writer: JsonWriter, value: Transportation?) {
        if (value == null) {
            // A null value throws instead of writing JSON null, so nullable writes need the
            // nullSafe() wrapper.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("provider")
        providerAdapter.toJson(writer, value.provider)

        writer.name("amount")
        intAdapter.toJson(writer, value.amount)

        writer.name("non_discounted_amount")
        intAdapter.toJson(writer, value.nonDiscountedAmount)

        writer.name("distance")
        intAdapter.toJson(writer, value.distance)

        writer.name("origin_address")
        originAddressAdapter.toJson(writer, value.originAddress)

        writer.name("destination_address")
        destinationAddressAdapter.toJson(writer, value.destinationAddress)

        writer.name("accept_url")
        stringAdapter.toJson(writer, value.acceptUrl)

        writer.name("cs_phone")
        stringAdapter.toJson(writer, value.csPhone)

        // The reject_text key is always named, even when rejectText is null. The null value is
        // handed to nullableStringAdapter rather than skipped here.
        writer.name("reject_text")
        nullableStringAdapter.toJson(writer, value.rejectText)
        writer.endObject()
    }
}
