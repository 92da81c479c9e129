/*
 * Converts between DealerAddressJson and a flat JSON object with seven string keys. One nullable
 * String adapter is shared by all seven fields. fromJson never fails on a missing or null key: it
 * leaves that field null, and it skips keys it does not know. toJson writes all seven keys, in the
 * same order as the options list.
 */
package com.aldavex.android.remote.model.address

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DealerAddressJsonJsonAdapter(moshi: Moshi) : JsonAdapter<DealerAddressJson>() {
    /**
     * The position of each name here is the branch number in fromJson (0 for address through 6 for
     * dealer_id). Adding or reordering a key means changing both places.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "address",
        "zip_code",
        "country",
        "region",
        "type",
        "city",
        "dealer_id"
    )

    /**
     * A single adapter is enough because every field is String?. The name "address" only labels
     * lookup errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "address")

    override fun toString(): String = "GeneratedJsonAdapter(DealerAddressJson)"

    override fun fromJson(reader: JsonReader): DealerAddressJson {
        // Each field starts null and keeps that value if its key never appears. Unlike
        // AddressesJsonAdapter, no missing-property check follows the loop.
        var address: String? = null
        var zipCode: String? = null
        var country: String? = null
        var region: String? = null
        var type: String? = null
        var city: String? = null
        var dealerId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> address = nullableStringAdapter.fromJson(reader)
                1 -> zipCode = nullableStringAdapter.fromJson(reader)
                2 -> country = nullableStringAdapter.fromJson(reader)
                3 -> region = nullableStringAdapter.fromJson(reader)
                4 -> type = nullableStringAdapter.fromJson(reader)
                5 -> city = nullableStringAdapter.fromJson(reader)
                6 -> dealerId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // The unknown key and its whole value are consumed, which keeps the reader
                    // positioned at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are positional and must follow DealerAddressJson's declared parameter
        // order.
        return DealerAddressJson(
            address,
            zipCode,
            country,
            region,
            type,
            city,
            dealerId,
        )
    }

    override fun toJson(writer: JsonWriter, value: DealerAddressJson?) {
        // A null object is rejected here, although null fields inside it are written normally
        // below.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        nullableStringAdapter.toJson(writer, value.address)
        writer.name("zip_code")
        nullableStringAdapter.toJson(writer, value.zipCode)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value.country)
        writer.name("region")
        nullableStringAdapter.toJson(writer, value.region)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value.city)
        writer.name("dealer_id")
        nullableStringAdapter.toJson(writer, value.dealerId)
        writer.endObject()
    }
}
