/*
 * Converts AuctionCounts to and from JSON with Moshi, mapping thirteen snake_case integer keys and
 * two keys holding string-to-integer maps onto its fields. Reading matches each key against a
 * prebuilt options table whose index picks the field, collects the values in locals, and builds
 * the object after the closing brace; unknown keys are skipped. Writing emits the same fifteen
 * keys in the same order. The two delegate adapters come once from the given Moshi instance and
 * are reused on every call.
 */
package com.aldavex.android.remote.model.mp2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AuctionCountsJsonAdapter(moshi: Moshi) : JsonAdapter<AuctionCounts>() {
    /**
     * Key table used by selectName in fromJson; each name's position is its branch number there,
     * so reordering or inserting a name shifts every later branch and must be matched in the when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("active_count", "active_count_unfiltered",
            "active_live_appraisal_count", "active_ready_to_sell_count", "ended_count", "ended_count_unfiltered",
            "make_offer_count", "in_negotiation_count", "sold_count", "run_list_count", "run_list_count_unfiltered",
            "no_reserve_preview_count", "no_reserve_preview_count_unfiltered", "private_lane_counts",
            "private_lane_counts_unfiltered")

    /**
     * Shared by all thirteen scalar counts; it is requested for the boxed Integer type, so each
     * count is typed Int? and may be absent.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "activeCount")

    /**
     * Used for both lane-count fields; built from a parameterized Map<String, Integer> type, so
     * each object under those keys reads as a map from lane key to nullable count.
     */
    private val nullableMapOfStringIntAdapter: JsonAdapter<Map<String, Int?>?> =
            moshi.adapter(Types.newParameterizedType(
                    MutableMap::class.java, String::class.java, Int::class.javaObjectType), emptySet(),
                    "privateLaneCounts")

    /**
     * The capacity of 35 equals the length of the result, GeneratedJsonAdapter(AuctionCounts): 21
     * + 13 + 1.
     */
    override fun toString(): String {
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("AuctionCounts").append(')')
        }
    }

    /**
     * Every field starts null and stays null unless its key appears, so an empty object yields
     * AuctionCounts with all fields null, and a repeated key overwrites the earlier value. For
     * example, {"sold_count":3,"extra":1} matches index 8 for sold_count, skips extra, and returns
     * soldCount = 3 with the rest null.
     */
    override fun fromJson(reader: JsonReader): AuctionCounts {
        var activeCount: Int? = null
        var activeCountUnfiltered: Int? = null
        var activeLiveAppraisalCount: Int? = null
        var activeReadyToSellCount: Int? = null
        var endedCount: Int? = null
        var endedCountUnfiltered: Int? = null
        var makeOfferCount: Int? = null
        var inNegotiationCount: Int? = null
        var soldCount: Int? = null
        var runListCount: Int? = null
        var runListCountUnfiltered: Int? = null
        var noReservePreviewCount: Int? = null
        var noReservePreviewCountUnfiltered: Int? = null
        var privateLaneCounts: Map<String, Int?>? = null
        var privateLaneCountsUnfiltered: Map<String, Int?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> activeCount = nullableIntAdapter.fromJson(reader)
                1 -> activeCountUnfiltered = nullableIntAdapter.fromJson(reader)
                2 -> activeLiveAppraisalCount = nullableIntAdapter.fromJson(reader)
                3 -> activeReadyToSellCount = nullableIntAdapter.fromJson(reader)
                4 -> endedCount = nullableIntAdapter.fromJson(reader)
                5 -> endedCountUnfiltered = nullableIntAdapter.fromJson(reader)
                6 -> makeOfferCount = nullableIntAdapter.fromJson(reader)
                7 -> inNegotiationCount = nullableIntAdapter.fromJson(reader)
                8 -> soldCount = nullableIntAdapter.fromJson(reader)
                9 -> runListCount = nullableIntAdapter.fromJson(reader)
                10 -> runListCountUnfiltered = nullableIntAdapter.fromJson(reader)
                11 -> noReservePreviewCount = nullableIntAdapter.fromJson(reader)
                12 -> noReservePreviewCountUnfiltered = nullableIntAdapter.fromJson(reader)
                13 -> privateLaneCounts = nullableMapOfStringIntAdapter.fromJson(reader)
                14 -> privateLaneCountsUnfiltered = nullableMapOfStringIntAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 for a name not in options; both the name and its whole
                    // value are skipped so the reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader sits after this object for any enclosing
        // adapter.
        reader.endObject()
        return AuctionCounts(
                activeCount = activeCount,
                activeCountUnfiltered = activeCountUnfiltered,
                activeLiveAppraisalCount = activeLiveAppraisalCount,
                activeReadyToSellCount = activeReadyToSellCount,
                endedCount = endedCount,
                endedCountUnfiltered = endedCountUnfiltered,
                makeOfferCount = makeOfferCount,
                inNegotiationCount = inNegotiationCount,
                soldCount = soldCount,
                runListCount = runListCount,
                runListCountUnfiltered = runListCountUnfiltered,
                noReservePreviewCount = noReservePreviewCount,
                noReservePreviewCountUnfiltered = noReservePreviewCountUnfiltered,
                privateLaneCounts = privateLaneCounts,
                privateLaneCountsUnfiltered = privateLaneCountsUnfiltered
        )
    }

    /**
     * Rejects a null value outright; callers needing null output use nullSafe(). Every name is
     * written even when its value is null, and whether that pair is kept depends on the writer's
     * serialize-nulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: AuctionCounts?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("active_count")
        nullableIntAdapter.toJson(writer, value_.activeCount)
        writer.name("active_count_unfiltered")
        nullableIntAdapter.toJson(writer, value_.activeCountUnfiltered)
        writer.name("active_live_appraisal_count")
        nullableIntAdapter.toJson(writer, value_.activeLiveAppraisalCount)
        writer.name("active_ready_to_sell_count")
        nullableIntAdapter.toJson(writer, value_.activeReadyToSellCount)
        writer.name("ended_count")
        nullableIntAdapter.toJson(writer, value_.endedCount)
        writer.name("ended_count_unfiltered")
        nullableIntAdapter.toJson(writer, value_.endedCountUnfiltered)
        writer.name("make_offer_count")
        nullableIntAdapter.toJson(writer, value_.makeOfferCount)
        writer.name("in_negotiation_count")
        nullableIntAdapter.toJson(writer, value_.inNegotiationCount)
        writer.name("sold_count")
        nullableIntAdapter.toJson(writer, value_.soldCount)
        writer.name("run_list_count")
        nullableIntAdapter.toJson(writer, value_.runListCount)
        writer.name("run_list_count_unfiltered")
        nullableIntAdapter.toJson(writer, value_.runListCountUnfiltered)
        writer.name("no_reserve_preview_count")
        nullableIntAdapter.toJson(writer, value_.noReservePreviewCount)
        writer.name("no_reserve_preview_count_unfiltered")
        nullableIntAdapter.toJson(writer, value_.noReservePreviewCountUnfiltered)
        writer.name("private_lane_counts")
        nullableMapOfStringIntAdapter.toJson(writer, value_.privateLaneCounts)
        writer.name("private_lane_counts_unfiltered")
        nullableMapOfStringIntAdapter.toJson(writer, value_.privateLaneCountsUnfiltered)
        writer.endObject()
    }
}
