/*
 * Reads and writes RequestDealerComplianceList as a two-key JSON object. The api_version string
 * goes through a String adapter. The data object goes to the adapter Moshi supplies for
 * RequestComplianceData. fromJson collects both into locals that default to null and skips any
 * other key. toJson writes both keys in a fixed order.
 */
package com.aldavex.android.remote.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RequestDealerComplianceListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestDealerComplianceList>() {

    /**
     * Index 0 is api_version and index 1 is data, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("api_version",
            "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "api_version")

    /**
     * Parsing of the nested object is fully delegated, so any change in RequestComplianceData
     * affects this wrapper only through this adapter.
     */
    private val nullableRequestComplianceDataAdapter: JsonAdapter<RequestComplianceData?> =
            moshi.adapter(RequestComplianceData::class.java, emptySet(), "data")

    override fun toString(): String =
            buildString(49) {
                append("GeneratedJsonAdapter(").append("RequestDealerComplianceList").append(')')
            }

    override fun fromJson(reader: JsonReader): RequestDealerComplianceList {
        var api_version: String? = null
        var data: RequestComplianceData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> api_version = this.nullableStringAdapter.fromJson(reader)
                1 -> data = this.nullableRequestComplianceDataAdapter.fromJson(reader)
                -1 -> {
                    // Drops unrecognised keys and their values, so extra top-level fields in a
                    // response do no harm.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RequestDealerComplianceList(api_version = api_version, data = data)
    }

    override fun toJson(writer: JsonWriter, value: RequestDealerComplianceList?) {
        // Throws on a null value; use nullSafe for nullable output.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("api_version")
        this.nullableStringAdapter.toJson(writer, value.api_version)
        writer.name("data")
        this.nullableRequestComplianceDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
