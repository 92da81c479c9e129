/*
 * Reads and writes DealershipAddressesResponse, whose two fields are both required: an int
 * api_version and a nested AddressInfo read by Moshi's adapter for that type. fromJson fails at
 * once with unexpectedNull when either key holds JSON null, and with missingProperty after the
 * object closes if either key never appeared. Unknown keys are skipped. toJson writes both keys in
 * a fixed order.
 */
package com.aldavex.android.remote.model.address

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DealershipAddressesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DealershipAddressesResponse>() {
    /**
     * Index 0 and 1 here match the branch numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("api_version", "data")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "apiVersion")

    private val addressInfoAdapter: JsonAdapter<AddressInfo> = moshi.adapter(AddressInfo::class.java,
        emptySet(), "data")

    /**
     * Capacity 49 is 21 chars of "GeneratedJsonAdapter(" plus 27 of "DealershipAddressesResponse"
     * plus 1.
     */
    public override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("DealershipAddressesResponse").append(')') }

    public override fun fromJson(reader: JsonReader): DealershipAddressesResponse {
        // Null here means the key has not been seen yet; the checks at construction turn that into
        // an error.
        var apiVersion: Int? = null
        var data_: AddressInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"api_version": null} throws here, naming both the property
                // apiVersion and the JSON key api_version.
                0 -> apiVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiVersion", "api_version", reader)
                1 -> data_ = addressInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"data": {...}} with no api_version reaches this point with apiVersion
        // still null and throws missingProperty.
        return DealershipAddressesResponse(
            apiVersion = apiVersion ?: throw Util.missingProperty("apiVersion", "api_version",
                reader),
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: DealershipAddressesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("api_version")
        intAdapter.toJson(writer, value_.apiVersion)
        writer.name("data")
        addressInfoAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
