/*
 * Reads and writes AuctionForecastResponse as a JSON object with five integer fields. fromJson
 * finds each key's index in a fixed option list, hands the value to either the non-null or the
 * nullable Int adapter, and skips keys it does not know. It builds the response only after the
 * whole object has been read, and fails if total_results never appeared. toJson writes all five
 * keys in the same fixed order, passing null counts to the nullable adapter.
 */
package com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.auction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuctionForecastResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuctionForecastResponse>() {

    /**
     * The order here sets the indices that selectName returns in fromJson: 0 is total_results and
     * 4 is total_results_in_negotiation, so reordering these names breaks the when mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total_results",
            "total_results_unfiltered", "total_results_sold", "total_results_makeOffer",
            "total_results_in_negotiation")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "totalResults")

    /**
     * All four optional counts share this adapter, so a JSON null becomes a Kotlin null instead of
     * an error.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "totalResultsUnfiltered")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("AuctionForecastResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): AuctionForecastResponse {
        // Each local starts as null so that a key that never appeared can be told apart after the
        // loop; only totalResults is checked there.
        var totalResults: Int? = null
        var totalResultsUnfiltered: Int? = null
        var totalResultsSold: Int? = null
        var totalResultsMakeOffer: Int? = null
        var totalResultsInNegotiation: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for any other key; a repeated key
            // overwrites the value read earlier.
            when (reader.selectName(options)) {
                // An explicit JSON null for total_results fails here, separately from the
                // missing-key failure after the loop.
                0 -> totalResults = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalResults", "total_results", reader)
                1 -> totalResultsUnfiltered = nullableIntAdapter.fromJson(reader)
                2 -> totalResultsSold = nullableIntAdapter.fromJson(reader)
                3 -> totalResultsMakeOffer = nullableIntAdapter.fromJson(reader)
                4 -> totalResultsInNegotiation = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"total_results": 3} gives totalResults 3 and the other four counts null,
        // while {} throws missingProperty.
        return AuctionForecastResponse(
                totalResults = totalResults ?: throw Util.missingProperty("totalResults",
                "total_results", reader),
                totalResultsUnfiltered = totalResultsUnfiltered,
                totalResultsSold = totalResultsSold,
                totalResultsMakeOffer = totalResultsMakeOffer,
                totalResultsInNegotiation = totalResultsInNegotiation
        )
    }

    override fun toJson(writer: JsonWriter, value_: AuctionForecastResponse?) {
        // Null input is rejected instead of being written as JSON null; wrapping the adapter with
        // nullSafe handles that case.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total_results")
        intAdapter.toJson(writer, value_.totalResults)
        writer.name("total_results_unfiltered")
        nullableIntAdapter.toJson(writer, value_.totalResultsUnfiltered)
        writer.name("total_results_sold")
        nullableIntAdapter.toJson(writer, value_.totalResultsSold)
        writer.name("total_results_makeOffer")
        nullableIntAdapter.toJson(writer, value_.totalResultsMakeOffer)
        writer.name("total_results_in_negotiation")
        nullableIntAdapter.toJson(writer, value_.totalResultsInNegotiation)
        writer.endObject()
    }
}
