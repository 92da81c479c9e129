/*
 * Reads and writes RequestComplianceDealership as a flat JSON object of nine keys. fromJson walks
 * the object once, sends each recognised key through the option table to a local variable and
 * builds the data class at the end. toJson writes all nine keys back in the table's order. Four
 * delegate adapters are fetched from Moshi once and shared: the int adapter serves two properties
 * and the string adapter serves five.
 */
package com.aldavex.android.remote.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RequestComplianceDealershipJsonAdapter(moshi: Moshi) : JsonAdapter<RequestComplianceDealership>() {

    /**
     * Indices 0 to 8 here must line up with the when branches; for example "zip_code" is index 6
     * and lands in zip_code.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id",
            "name",
            "dealership_type",
            "active",
            "legal_name",
            "address",
            "zip_code",
            "location",
            "member_type")

    /**
     * Shared by id and dealership_type; javaObjectType asks for java.lang.Integer, so the value
     * can be null rather than a primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = 
            moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "id")

    /**
     * This one string adapter serves name, legal_name, address, zip_code and member_type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = 
            moshi.adapter<String?>(String::class.java, emptySet(), "name")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = 
            moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "active")

    private val nullableRequestLocationAdapter: JsonAdapter<RequestLocation?> = 
            moshi.adapter<RequestLocation?>(RequestLocation::class.java, emptySet(), "location")

    /**
     * 49 is the exact length of "GeneratedJsonAdapter(RequestComplianceDealership)".
     */
    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("RequestComplianceDealership").append(')') }

    override fun fromJson(reader: JsonReader): RequestComplianceDealership? {
        reader.beginObject()
        // All nine start null; only keys present in the object overwrite them, and a repeated key
        // keeps its last value.
        var id: Int? = null
        var name: String? = null
        var dealership_type: Int? = null
        var active: Boolean? = null
        var legal_name: String? = null
        var address: String? = null
        var zip_code: String? = null
        var location: RequestLocation? = null
        var member_type: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader) 
                1 -> name = nullableStringAdapter.fromJson(reader) 
                2 -> dealership_type = nullableIntAdapter.fromJson(reader) 
                3 -> active = nullableBooleanAdapter.fromJson(reader) 
                4 -> legal_name = nullableStringAdapter.fromJson(reader) 
                5 -> address = nullableStringAdapter.fromJson(reader) 
                6 -> zip_code = nullableStringAdapter.fromJson(reader) 
                // The nested object goes to RequestLocation's adapter, which consumes the whole
                // sub-object before the loop moves on.
                7 -> location = nullableRequestLocationAdapter.fromJson(reader) 
                8 -> member_type = nullableStringAdapter.fromJson(reader) 
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unrecognised key such as "phone" gives -1; skipping both its name and its
                    // value keeps the reader on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RequestComplianceDealership(        
            id = id,
            name = name,
            dealership_type = dealership_type,
            active = active,
            legal_name = legal_name,
            address = address,
            zip_code = zip_code,
            location = location,
            member_type = member_type
        )
    }

    /**
     * A null value is rejected here rather than written, but null property values are passed to
     * the delegates as they are.
     */
    override fun toJson(writer: JsonWriter, value_: RequestComplianceDealership?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the option table's order, so the output order does not depend on the
        // order of the parsed input.
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("dealership_type")
        nullableIntAdapter.toJson(writer, value_.dealership_type)
        writer.name("active")
        nullableBooleanAdapter.toJson(writer, value_.active)
        writer.name("legal_name")
        nullableStringAdapter.toJson(writer, value_.legal_name)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)
        writer.name("zip_code")
        nullableStringAdapter.toJson(writer, value_.zip_code)
        writer.name("location")
        nullableRequestLocationAdapter.toJson(writer, value_.location)
        writer.name("member_type")
        nullableStringAdapter.toJson(writer, value_.member_type)
        writer.endObject()
    }
}
