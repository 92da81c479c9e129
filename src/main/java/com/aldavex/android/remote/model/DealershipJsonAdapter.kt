/*
 * Converts between JSON objects and Dealership. It reads each key by its position in a fixed
 * option list and writes the keys back in that same order. While it walks the object, fromJson
 * keeps each field in a nullable local and builds Dealership only after endObject. Because of
 * this, a missing key is reported only once the whole object has been read. Nested location values
 * go through the Location adapter from Moshi, and one Int adapter and one String adapter each
 * serve several fields.
 */
package com.aldavex.android.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DealershipJsonAdapter(moshi: Moshi) : JsonAdapter<Dealership>() {

    /**
     * Key order matters because selectName returns a key's index in this list, so "legal_name"
     * yields 3. The when branches in fromJson must keep the same numbering.
     */
    private val options = JsonReader.Options.of("active",
                                                "dealership_type",
                                                "id",
                                                "legal_name",
                                                "location",
                                                "member_type",
                                                "name")

    /**
     * These adapters are fetched once at construction. intAdapter serves both dealershipType and
     * id, and stringAdapter serves legalName, memberType and name.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "active")
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "dealershipType")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "legalName")
    private val locationAdapter = moshi.adapter<Location>(Location::class.java, emptySet(), "location")

    override fun fromJson(reader: JsonReader): Dealership {
        var active: Boolean? = null
        var dealershipType: Int? = null
        var id: Int? = null
        var legalName: String? = null
        var location: Location? = null
        var memberType: String? = null
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit JSON null for a known key throws at once, while a repeated key simply
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> active = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("active", "active", reader)
                1 -> dealershipType = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dealershipType", "dealership_type", reader)
                2 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                3 -> legalName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("legalName", "legal_name", reader)
                4 -> location = locationAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("location", "location", reader)
                5 -> memberType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("memberType", "member_type", reader)
                6 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                -1 -> {
                    // An unknown key yields -1, and both the key and its value are dropped, so
                    // extra fields in the input do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A null local here means the key never appeared. That raises a missing-property error
        // naming both the Kotlin property and the JSON key.
        return Dealership(
            active ?: throw Util.missingProperty("active", "active", reader),
            dealershipType ?: throw Util.missingProperty("dealershipType", "dealership_type", reader),
            id ?: throw Util.missingProperty("id", "id", reader),
            legalName ?: throw Util.missingProperty("legalName", "legal_name", reader),
            location ?: throw Util.missingProperty("location", "location", reader),
            memberType ?: throw Util.missingProperty("memberType", "member_type", reader),
            name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Dealership?) {
        // Null cannot be written as an object here, so callers that need null output must wrap the
        // adapter with nullSafe.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("active")
        booleanAdapter.toJson(writer, value.active)
        writer.name("dealership_type")
        intAdapter.toJson(writer, value.dealershipType)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("legal_name")
        stringAdapter.toJson(writer, value.legalName)
        writer.name("location")
        locationAdapter.toJson(writer, value.location)
        writer.name("member_type")
        stringAdapter.toJson(writer, value.memberType)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Dealership)"
}
