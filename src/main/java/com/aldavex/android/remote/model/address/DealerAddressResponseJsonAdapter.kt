/*
 * Converts DealerAddressResponse to and from a JSON object of seven nullable string fields, all
 * read and written through one shared String adapter. fromJson matches each key against the
 * options table by index, keeps values in locals, skips unknown keys and builds the response once
 * the object closes. toJson writes all seven keys in a fixed order, nulls included. The order of
 * names in options must stay in step with the branch numbers in fromJson.
 */
package com.aldavex.android.remote.model.address

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DealerAddressResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DealerAddressResponse>() {
    /**
     * A name's position here is its branch number in fromJson's when, so inserting a name shifts
     * every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address", "zip_code", "country",
        "region", "type", "city", "dealer_id")

    /**
     * Typed String?, so a JSON null value is stored as null rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "address")

    /**
     * Capacity 43 is exactly 21 chars of "GeneratedJsonAdapter(" plus 21 of
     * "DealerAddressResponse" plus 1 for ')'.
     */
    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("DealerAddressResponse").append(')') }

    public override fun fromJson(reader: JsonReader): DealerAddressResponse {
        var address: String? = null
        var zip_code: String? = null
        var country: String? = null
        var region: String? = null
        var type: String? = null
        var city: String? = null
        var dealer_id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the option index, or -1 for a key not in the table; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> address = nullableStringAdapter.fromJson(reader)
                1 -> zip_code = nullableStringAdapter.fromJson(reader)
                2 -> country = nullableStringAdapter.fromJson(reader)
                3 -> region = nullableStringAdapter.fromJson(reader)
                4 -> type = nullableStringAdapter.fromJson(reader)
                5 -> city = nullableStringAdapter.fromJson(reader)
                6 -> dealer_id = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consuming the value as well leaves the reader on the next name, so the loop
                    // can continue.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys never seen stay null, so an empty object {} yields a response with all seven fields
        // null.
        return DealerAddressResponse(
            address = address,
            zip_code = zip_code,
            country = country,
            region = region,
            type = type,
            city = city,
            dealer_id = dealer_id
        )
    }

    public override fun toJson(writer: JsonWriter, value_: DealerAddressResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in this fixed order whatever order they were read in.
        writer.beginObject()
        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)
        writer.name("zip_code")
        nullableStringAdapter.toJson(writer, value_.zip_code)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("region")
        nullableStringAdapter.toJson(writer, value_.region)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("dealer_id")
        nullableStringAdapter.toJson(writer, value_.dealer_id)
        writer.endObject()
    }
}
