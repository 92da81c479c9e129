/*
 * Converts AuctionListRequest to and from a JSON object keyed by snake_case names, using one
 * delegate adapter per property built from the supplied Moshi instance. fromJson reads keys in any
 * order into nullable locals. It records in the bit mask mask0 which defaulted properties were
 * seen, then either calls the constructor directly or, when some are absent, calls a reflectively
 * found defaults constructor that fills them in. toJson writes all six keys in a fixed order.
 * constructorRef is the only mutable state, and it only caches that reflective lookup.
 */
package com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.auction

import com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.filters.Filters
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuctionListRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AuctionListRequest>() {
    @Volatile
    private var constructorRef: Constructor<AuctionListRequest>? = null

    /**
     * Option indexes 0 to 5 are the values selectName returns below, so this order must match the
     * when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("filters",
            "saved_search_ids",
            "size",
            "use_projection",
            "ended_auction_states",
            "sort")

    private val listOfFiltersAdapter: JsonAdapter<List<Filters>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Filters::class.java),
            emptySet(), "filters")

    private val listOfIntAdapter: JsonAdapter<List<Int>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "savedSearchIds")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "size")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "useProjection")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "endedAuctionStates")

    private val nullableSortAdapter: JsonAdapter<Sort?> =
            moshi.adapter(Sort::class.java, emptySet(), "sort")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("AuctionListRequest").append(')') }

    override fun fromJson(reader: JsonReader): AuctionListRequest {
        var localFilters: List<Filters>? = null
        var localSavedSearchIds: List<Int>? = null
        var localSize: Int? = null
        var localUseProjection: Boolean? = false
        var localEndedAuctionStates: List<String>? = null
        var localSort: Sort? = null
        // Every bit starts set, and each branch clears the bit of its constructor parameter
        // position: filters 0, saved_search_ids 1, use_projection 3, ended_auction_states 4, sort
        // 5. Bit 2 (size) is never cleared because size has no default and is checked separately.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped together with their values, so unknown
                    // fields never fail the decode.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // this is a non-null field
                    localFilters = listOfFiltersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filters", "filters", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // this is a non-null field
                    localSavedSearchIds = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("savedSearchIds", "saved_search_ids", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 ->
                    // this is a non-null field
                    localSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)
                3 -> {
                    // this is a non-null field
                    localUseProjection = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("useProjection", "use_projection", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // An explicit JSON null is accepted here and still clears the bit, so null
                    // replaces the default rather than falling back to it.
                    localEndedAuctionStates = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    localSort = nullableSortAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc4 is -1 with bits 0, 1, 3, 4 and 5 cleared, meaning every defaulted key was
        // present. For example, a body without sort leaves bit 5 set, giving 0xffffffe4, and takes
        // the reflective branch.
        if (mask0 == 0xffffffc4.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return AuctionListRequest(
                    filters = localFilters!!,
                    savedSearchIds = localSavedSearchIds!!,
                    size = localSize ?: throw Util.missingProperty("size", "size", reader),
                    useProjection = localUseProjection!!,
                    endedAuctionStates = localEndedAuctionStates,
                    sort = localSort)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<AuctionListRequest> = this.constructorRef ?:
                    AuctionListRequest::class.java.getDeclaredConstructor(List::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    List::class.java, Sort::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the synthetic constructor which still-set parameters to replace with
            // their declared defaults, and the trailing null fills the marker parameter. A missing
            // size throws before construction on either branch.
            return localConstructor.newInstance(localFilters, localSavedSearchIds,
                    localSize ?: throw Util.missingProperty("size", "size", reader),
                    localUseProjection, localEndedAuctionStates, localSort, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AuctionListRequest?) {
        // Null input throws instead of producing JSON null; callers that need null support wrap
        // the adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("filters")
        listOfFiltersAdapter.toJson(writer, value_.filters)
        writer.name("saved_search_ids")
        listOfIntAdapter.toJson(writer, value_.savedSearchIds)
        writer.name("size")
        intAdapter.toJson(writer, value_.size)
        writer.name("use_projection")
        booleanAdapter.toJson(writer, value_.useProjection)
        writer.name("ended_auction_states")
        nullableListOfStringAdapter.toJson(writer, value_.endedAuctionStates)
        writer.name("sort")
        nullableSortAdapter.toJson(writer, value_.sort)
        writer.endObject()
    }
}
