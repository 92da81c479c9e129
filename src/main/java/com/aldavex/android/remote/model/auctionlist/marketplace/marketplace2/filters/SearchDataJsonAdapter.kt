/*
 * Maps SearchData to and from a JSON object keyed "display", "filters" and "recent_search", and
 * skips unknown keys. While reading, display and recentSearch are collected as nullable locals and
 * must be present. Filters has a default, so a mask records whether it was read. A complete object
 * goes through the normal constructor. A missing "filters" sends the mask to a cached reflected
 * constructor, so Kotlin supplies the empty default.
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

class SearchDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("display", "filters",
            "recent_search")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "display")

    private val listOfSearchFilterResponseAdapter:
            JsonAdapter<List<SearchFilterResponse>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java,
                SearchFilterResponse::class.java), emptySet(), "filters")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "recentSearch")

    @Volatile
    private var constructorRef: Constructor<SearchData>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("SearchData").append(')')
    }

    override fun fromJson(reader: JsonReader): SearchData {
        var display: String? = null
        var filters: List<SearchFilterResponse>? = null
        var recentSearch: Boolean? = null
        // Each bit stands for a constructor parameter in declared order; filters is the second, so
        // reading it clears bit 1 (value 2) and a complete read leaves 0xFFFFFFFD, which is -3.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> display = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("display", "display", reader)
                1 -> {
                    // An explicit null list throws, even though an absent one would take the
                    // default.
                    filters = listOfSearchFilterResponseAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("filters", "filters", reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> recentSearch = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("recentSearch", "recent_search", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If filters was absent the mask stays -1, so the reflective branch runs and its set bit 1
        // makes the synthetic constructor substitute emptyList().
        if (mask0 == 0xfffffffd.toInt()) {
            return SearchData(
                display = display ?: throw Util.missingProperty("display", "display", reader),
                filters = filters!!,
                recentSearch = recentSearch ?: throw Util.missingProperty("recentSearch",
                        "recent_search", reader)
            )
        } else {
            // The signature lists the three property types, then the int mask and the marker that
            // Kotlin's default-argument constructor takes.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<SearchData> =
                this.constructorRef ?: SearchData::class.java.getDeclaredConstructor(String::class.java,
                    List::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Required values are still checked before the call, so this path reports the same
            // missing-property errors as the direct one.
            return localConstructor.newInstance(
                display ?: throw Util.missingProperty("display", "display", reader),
                filters,
                recentSearch ?: throw Util.missingProperty("recentSearch", "recent_search", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SearchData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display")
        stringAdapter.toJson(writer, value_.display)
        writer.name("filters")
        listOfSearchFilterResponseAdapter.toJson(writer, value_.filters)
        writer.name("recent_search")
        booleanAdapter.toJson(writer, value_.recentSearch)
        writer.endObject()
    }
}
