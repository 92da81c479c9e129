/*
 * Converts FilterTypesResponse to and from JSON and passes the "data" array to a list adapter for
 * FilterTypeResponse. The object has a single required key and no defaults, so fromJson calls the
 * constructor directly, with no mask or reflection.
 */
package com.aldavex.android.remote.model.mp2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FilterTypesResponseJsonAdapter(
        moshi: Moshi,
) : JsonAdapter<FilterTypesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val listOfFilterTypeResponseAdapter:
            JsonAdapter<List<FilterTypeResponse>> =
            moshi.adapter<List<FilterTypeResponse>>(Types.newParameterizedType(List::class.java,
            FilterTypeResponse::class.java), emptySet(), "data")

    /**
     * Capacity 41 equals 21 characters of "GeneratedJsonAdapter(", 19 of the type name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("FilterTypesResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): FilterTypesResponse {
        var data: List<FilterTypeResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for "data" fails here, and an object without the key fails after
                    // endObject as a missing property. Unknown keys are skipped, so {"extra":1}
                    // alone still ends in that missing-property error.
                    data = this.listOfFilterTypeResponseAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("data_", "data", reader)
                }
            }
        }
        reader.endObject()
        return FilterTypesResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FilterTypesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        this.listOfFilterTypeResponseAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
