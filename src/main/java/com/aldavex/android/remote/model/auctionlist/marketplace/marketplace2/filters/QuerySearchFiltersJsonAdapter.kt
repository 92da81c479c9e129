/*
 * Converts a JSON object with a single "data" key to and from QuerySearchFilters, and hands each
 * list element to Moshi's adapter for SearchFilterResponse. While reading, a bit mask records
 * whether "data" was present. If it was, the public constructor is called. Otherwise a reflected
 * synthetic constructor receives the mask, so Kotlin fills in the class's own default for filters.
 * Writing always emits the "data" key with the whole list.
 */
package com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.filters

import com.aldavex.android.remote.model.mp2.SearchFilterResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuerySearchFiltersJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuerySearchFilters>() {
    /**
     * Index 0 returned by selectName below stands for "data"; any other name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val listOfSearchFilterResponseAdapter:
            JsonAdapter<List<SearchFilterResponse>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java,
                SearchFilterResponse::class.java), emptySet(), "filters")

    /**
     * Filled on the first read that lacks "data" and reused afterwards; volatile so a reference
     * stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<QuerySearchFilters>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("QuerySearchFilters").append(')')
    }

    override fun fromJson(reader: JsonReader): QuerySearchFilters {
        var filters: List<SearchFilterResponse>? = null
        // All bits set means every parameter still takes its default; reading filters clears bit 0
        // (value 1), so a complete read leaves 0xFFFFFFFE, which is -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for "data" throws instead of falling back to the
                    // default.
                    filters = listOfSearchFilterResponseAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("filters", "data", reader)
                    mask0 = mask0 and (1.inv())
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            return QuerySearchFilters(
                filters = filters!!
            )
        } else {
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<QuerySearchFilters> =
                this.constructorRef ?: QuerySearchFilters::class.java.getDeclaredConstructor(
                    List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                filters, mask0,null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: QuerySearchFilters?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfSearchFilterResponseAdapter.toJson(writer, value_.filters)
        writer.endObject()
    }
}
