/*
 * Converts PaymentProviders to and from a JSON object with the keys "api_version" and "data",
 * using an Int adapter and a List<PaymentProvider> adapter that are taken from the Moshi instance
 * once, at construction. fromJson reads the keys in any order into nullable locals, skips unknown
 * keys, and builds the object only after the closing brace. A JSON null value throws at once, and
 * an absent key throws when the object is built. toJson writes both keys in a fixed order and
 * rejects a null value.
 */
package com.aldavex.android.remote.model.payment

import com.aldavex.android.remote.model.checkout.PaymentProvider
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PaymentProvidersJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentProviders>() {
    /**
     * The when branches in fromJson depend on this order: selectName returns 0 for "api_version",
     * 1 for "data", and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("api_version", "data")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(), "apiVersion")
    private val listOfPaymentProviderAdapter: JsonAdapter<List<PaymentProvider>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PaymentProvider::class.java),
            emptySet(), "providers")

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("PaymentProviders").append(')')
        }

    override fun fromJson(reader: JsonReader): PaymentProviders {
        // A null local means the key has not been seen yet, because a JSON null value throws right
        // away; if a key appears twice, the last value wins.
        var apiVersion: Int? = null
        var providers: List<PaymentProvider>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> apiVersion = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("apiVersion", "api_version", reader)
                1 -> providers = listOfPaymentProviderAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("providers", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"data": []} with no "api_version" throws missingProperty for apiVersion.
        return PaymentProviders(
            apiVersion = apiVersion ?: throw Util.missingProperty("apiVersion", "api_version", reader),
            providers = providers ?: throw Util.missingProperty("providers", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PaymentProviders?) {
        // Callers that need to write null must wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("api_version")
        intAdapter.toJson(writer, value.apiVersion)
        writer.name("data")
        listOfPaymentProviderAdapter.toJson(writer, value.providers)
        writer.endObject()
    }
}
