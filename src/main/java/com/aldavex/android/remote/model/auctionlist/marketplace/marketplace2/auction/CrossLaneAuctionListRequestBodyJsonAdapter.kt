/*
 * Converts between CrossLaneAuctionListRequestBody and JSON. fromJson reads each known key through
 * a list or int adapter and records in a bit mask which defaulted parameters arrived. If both
 * lists arrived, it calls the regular constructor. Otherwise it calls a reflective constructor
 * that applies the Kotlin defaults for the missing ones. That constructor is looked up on first
 * need and cached in a volatile field shared by later calls. toJson writes all three keys in
 * declaration order.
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

class CrossLaneAuctionListRequestBodyJsonAdapter(moshi: Moshi) :
        JsonAdapter<CrossLaneAuctionListRequestBody>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("filters", "savedSearchIds", "dealerId")
    /**
     * Types.newParameterizedType builds the List<Filters> type, so Moshi returns a collection
     * adapter that passes each element to the Filters adapter.
     */
    private val listOfFiltersAdapter: JsonAdapter<List<Filters>> =
            moshi.adapter(
                    Types.newParameterizedType(List::class.java, Filters::class.java),
                    emptySet(),
                    "filters"
            )
    /**
     * Integer::class.java is used so the element type is the boxed Integer, which is what a
     * List<Int> holds at runtime.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> =
            moshi.adapter(
                    Types.newParameterizedType(List::class.java, Integer::class.java),
                    emptySet(),
                    "savedSearchIds"
            )
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "dealerId")

    @Volatile private var constructorRef: Constructor<CrossLaneAuctionListRequestBody>? = null

    override fun fromJson(reader: JsonReader): CrossLaneAuctionListRequestBody {
        var _reader = reader
        var filters: List<Filters>? = null
        var savedSearchIds: List<Int>? = null
        var dealerId: Int? = null
        // A set bit i means parameter i still needs its default. Starting at -1 marks every
        // parameter as defaulted until its key is read.
        var mask0 = -1
        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                0 -> {
                    filters =
                            listOfFiltersAdapter.fromJson(_reader)
                                    ?: throw Util.unexpectedNull("filters", "filters", _reader)
                    // Clearing bit 0 marks filters as supplied: -1 becomes 0xFFFFFFFE.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    savedSearchIds =
                            listOfIntAdapter.fromJson(_reader)
                                    ?: throw Util.unexpectedNull(
                                            "savedSearchIds",
                                            "savedSearchIds",
                                            _reader
                                    )
                    mask0 = mask0 and 2.inv()
                }
                // dealerId has no default, so it never touches the mask and is checked only when
                // the object is built.
                2 -> dealerId = intAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("dealerId", "dealerId", _reader)
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, so it means both filters and savedSearchIds
        // were read. For example, reading only filters leaves mask0 at 0xFFFFFFFE, which takes the
        // reflective path.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return CrossLaneAuctionListRequestBody(
                    filters = filters!!,
                    savedSearchIds = savedSearchIds!!,
                    dealerId = dealerId ?: throw Util.missingProperty("dealerId", "dealerId", _reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST") val constructor = this.constructorRef ?:
            CrossLaneAuctionListRequestBody::class.java.getDeclaredConstructor(java.util.List::class.java, java.util.List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments follow the defaults constructor's signature: the three values, the
            // mask saying which defaults to apply, and null for the marker parameter. A null list
            // whose bit is still set is replaced by its empty default. A missing dealerId still
            // throws before the constructor is called.
            return constructor.newInstance(
					filters,
					savedSearchIds,
					dealerId ?: throw Util.missingProperty("dealerId", "dealerId", _reader),
					mask0,
					null
            )
        }
    }

    /**
     * Both lists are written even when empty, so reading this output back through fromJson takes
     * the direct-constructor path.
     */
    override fun toJson(writer: JsonWriter, value_: CrossLaneAuctionListRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("filters")
        listOfFiltersAdapter.toJson(writer, value_.filters)
        writer.name("savedSearchIds")
        listOfIntAdapter.toJson(writer, value_.savedSearchIds)
        writer.name("dealerId")
        intAdapter.toJson(writer, value_.dealerId)
        writer.endObject()
    }

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("CrossLaneAuctionListRequestBody").append(')')
    }
}
