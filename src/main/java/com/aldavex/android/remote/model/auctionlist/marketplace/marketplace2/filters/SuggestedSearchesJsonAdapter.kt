/*
 * Converts JSON objects holding a "data" array to and from SuggestedSearches, handing each list
 * element to Moshi's SearchData adapter. fromJson reads the field into a local and records in a
 * bit mask whether it appeared. It then builds the object directly, or through Kotlin's defaults
 * constructor when "data" was absent. toJson always writes the single "data" field.
 */
package com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.filters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SuggestedSearchesJsonAdapter(moshi: Moshi) : JsonAdapter<SuggestedSearches>() {
    /**
     * selectName returns 0 for "data"; any other name gives -1 and is skipped together with its
     * value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val listOfSearchDataAdapter: JsonAdapter<List<SearchData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SearchData::class.java),
        emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<SuggestedSearches>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("SuggestedSearches").append(')')
    }

    override fun fromJson(reader: JsonReader): SuggestedSearches {
        // All bits start set, and clearing bit 0 records that "data" was read, so a missing key
        // leaves the default in play.
        var mask0 = -1
        var data: List<SearchData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated key overwrites the earlier list, and an explicit JSON null fails
                    // here rather than falling back to a default.
                    data = listOfSearchDataAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("data_", "data", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == 0x1.inv()) {
            SuggestedSearches(data!!)
        } else {
            // This is looked up by reflection on first need and then cached. The int mask tells it
            // which parameters take their defaults.
            val localConstructor: Constructor<SuggestedSearches> = this.constructorRef ?:
                SuggestedSearches::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(data, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: SuggestedSearches?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        listOfSearchDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
