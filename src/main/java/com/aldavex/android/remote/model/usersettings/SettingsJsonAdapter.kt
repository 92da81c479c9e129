/*
 * Converts Settings to and from a JSON object with three hyphenated keys, all handled by one
 * shared Polarity adapter from Moshi. fromJson collects values by option index into nullable
 * locals and skips unknown keys. It builds Settings only after the object closes, so a missing key
 * fails only at that point. toJson writes all three keys in declaration order.
 */
package com.aldavex.android.remote.model.usersettings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SettingsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Settings>() {

    /**
     * Indices 0, 1 and 2 here must line up with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("make-offer-number",
            "reserve-met-not-met", "check-address")

    /**
     * All three fields share this adapter because they have the same type; the "makeOfferNumber"
     * label only names the field in lookup errors.
     */
    private val polarityAdapter: JsonAdapter<Polarity> = moshi.adapter(Polarity::class.java, emptySet(), "makeOfferNumber")

    override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(").append("Settings").append(')') }

    override fun fromJson(reader: JsonReader): Settings {
        var makeOfferNumber: Polarity? = null
        var reserveMet: Polarity? = null
        var checkAddress: Polarity? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws unexpectedNull at once, carrying both the property
                // name and the JSON key, here makeOfferNumber and make-offer-number.
                0 -> makeOfferNumber = polarityAdapter.fromJson(reader) ?: throw
                        com.squareup.moshi.internal.Util.unexpectedNull("makeOfferNumber",
                        "make-offer-number", reader)
                1 -> reserveMet = polarityAdapter.fromJson(reader) ?: throw
                        com.squareup.moshi.internal.Util.unexpectedNull("reserveMet",
                        "reserve-met-not-met", reader)
                2 -> checkAddress = polarityAdapter.fromJson(reader) ?: throw
                        com.squareup.moshi.internal.Util.unexpectedNull("checkAddress",
                        "check-address", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, nested arrays or objects included, so an
                    // unknown key leaves the reader at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A still-null local means its key never appeared; an object holding only
        // make-offer-number and reserve-met-not-met fails on check-address.
        return Settings(
                makeOfferNumber = makeOfferNumber ?: throw
                        com.squareup.moshi.internal.Util.missingProperty("makeOfferNumber",
                        "make-offer-number", reader),
                reserveMet = reserveMet ?: throw
                        com.squareup.moshi.internal.Util.missingProperty("reserveMet",
                        "reserve-met-not-met", reader),
                checkAddress = checkAddress ?: throw
                        com.squareup.moshi.internal.Util.missingProperty("checkAddress",
                        "check-address", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Settings?) {
        // Null input is rejected rather than written; callers that need null output wrap the
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("make-offer-number")
        polarityAdapter.toJson(writer, value_.makeOfferNumber)
        writer.name("reserve-met-not-met")
        polarityAdapter.toJson(writer, value_.reserveMet)
        writer.name("check-address")
        polarityAdapter.toJson(writer, value_.checkAddress)
        writer.endObject()
    }
}
