/*
 * Decodes and encodes AuctionListResponse with a shared nullable Int adapter for the four counts
 * and a list adapter for results. fromJson skips unknown keys and collects values into locals.
 * Through mask0 it tracks only whether results was present, since that is the sole property with a
 * default. Absent counts simply stay null. When results is missing, a reflectively found
 * constructor applies the default and is cached in constructorRef for later decodes.
 */
package com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.auction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuctionListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AuctionListResponse>() {
    @Volatile
    private var constructorRef: Constructor<AuctionListResponse>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("total_results",
            "total_results_unfiltered",
            "total_results_ready_to_sell",
            "total_results_live_appraisal",
            "results")

    /**
     * One adapter serves all four count fields, which differ only in their JSON key.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "totalResults")

    private val listOfAuctionResponseAdapter: JsonAdapter<List<AuctionResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, AuctionResponse::class.java),
            emptySet(), "results")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("AuctionListResponse").append(')') }

    override fun fromJson(reader: JsonReader): AuctionListResponse {
        var localTotalResults: Int? = null
        var localTotalResultsUnfiltered: Int? = null
        var localTotalResultsReadyToSell: Int? = null
        var localTotalResultsLiveAppraisal: Int? = null
        var localResults: List<AuctionResponse>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Count keys clear no mask bit because their parameters have no default, so an
                // absent key and an explicit null both yield null.
                0 ->
                    // this is a nullable field
                    localTotalResults = nullableIntAdapter.fromJson(reader)
                1 ->
                    // this is a nullable field
                    localTotalResultsUnfiltered = nullableIntAdapter.fromJson(reader)
                2 ->
                    // this is a nullable field
                    localTotalResultsReadyToSell = nullableIntAdapter.fromJson(reader)
                3 ->
                    // this is a nullable field
                    localTotalResultsLiveAppraisal = nullableIntAdapter.fromJson(reader)
                // A JSON null for results throws, while an absent key leaves bit 4 set so the
                // default applies.
                4 -> {
                    // this is a non-null field
                    localResults = listOfAuctionResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("results", "results", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffef is -1 with only bit 4 cleared, so this direct branch runs exactly when
        // results was read. A body with just total_results keeps mask0 at -1 and goes reflective.
        if (mask0 == 0xffffffef.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return AuctionListResponse(
                    totalResults = localTotalResults,
                    totalResultsUnfiltered = localTotalResultsUnfiltered,
                    totalResultsReadyToSell = localTotalResultsReadyToSell,
                    totalResultsLiveAppraisal = localTotalResultsLiveAppraisal,
                    results = localResults!!)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<AuctionListResponse> = this.constructorRef ?:
                    AuctionListResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // Bit 4 still set in mask0 makes the synthetic constructor use the declared results
            // default instead of the null local; the final null is the constructor marker.
            return localConstructor.newInstance(localTotalResults, localTotalResultsUnfiltered,
                    localTotalResultsReadyToSell, localTotalResultsLiveAppraisal, localResults,
                    mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AuctionListResponse?) {
        // A null response is rejected with NullPointerException rather than encoded; callers
        // needing null support wrap the adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total_results")
        nullableIntAdapter.toJson(writer, value_.totalResults)
        writer.name("total_results_unfiltered")
        nullableIntAdapter.toJson(writer, value_.totalResultsUnfiltered)
        writer.name("total_results_ready_to_sell")
        nullableIntAdapter.toJson(writer, value_.totalResultsReadyToSell)
        writer.name("total_results_live_appraisal")
        nullableIntAdapter.toJson(writer, value_.totalResultsLiveAppraisal)
        writer.name("results")
        listOfAuctionResponseAdapter.toJson(writer, value_.results)
        writer.endObject()
    }
}
