/*
 * Turns a JSON object into a RequestComplianceUser and back, through three nullable element
 * adapters obtained once from the Moshi instance. fromJson reads each key once, maps it to an
 * index through options and stores the value in a local. It then builds the object from those
 * locals. Every local starts as null, so a missing key and an explicit null give the same result.
 * toJson calls name for all twelve keys in a fixed order and hands each value to the matching
 * element adapter.
 */
package com.aldavex.android.remote.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RequestComplianceUserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestComplianceUser>() {

    /**
     * Positions here must match the when branches in fromJson: "type" sits at index 10, and branch
     * 10 feeds the local that becomes rep.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "email",
            "full_name",
            "zip_code",
            "travel_radius",
            "phone",
            "active",
            "role",
            "timezone",
            "identity_id",
            "type",
            "phone_ext")

    /**
     * The boxed Integer type lets the adapter hold null; this one instance serves both id and
     * travel_radius, and "id" is only the name handed to Moshi.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    /**
     * This single String adapter is shared by all eight string keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "email")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "active")

    /**
     * Returns GeneratedJsonAdapter(RequestComplianceUser): 21 + 21 + 1 characters, which is
     * exactly the 43 reserved for the builder.
     */
    override fun toString(): String =
            buildString(43) {
                append("GeneratedJsonAdapter(").append("RequestComplianceUser").append(')')
            }

    override fun fromJson(reader: JsonReader): RequestComplianceUser {
        var id: Int? = null
        var email: String? = null
        var full_name: String? = null
        var zip_code: String? = null
        var travel_radius: Int? = null
        var phone: String? = null
        var active: Boolean? = null
        var role: String? = null
        var timezone: String? = null
        var identity_id: String? = null
        var type: String? = null
        var phone_ext: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the key is not listed; if
            // a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(this.options)) {
                0 -> id = this.nullableIntAdapter.fromJson(reader)
                1 -> email = this.nullableStringAdapter.fromJson(reader)
                2 -> full_name = this.nullableStringAdapter.fromJson(reader)
                3 -> zip_code = this.nullableStringAdapter.fromJson(reader)
                4 -> travel_radius = this.nullableIntAdapter.fromJson(reader)
                5 -> phone = this.nullableStringAdapter.fromJson(reader)
                6 -> active = this.nullableBooleanAdapter.fromJson(reader)
                7 -> role = this.nullableStringAdapter.fromJson(reader)
                8 -> timezone = this.nullableStringAdapter.fromJson(reader)
                9 -> identity_id = this.nullableStringAdapter.fromJson(reader)
                10 -> type = this.nullableStringAdapter.fromJson(reader)
                11 -> phone_ext = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key needs both calls, first dropping its name and then its whole
                    // value, nested objects included, so the next hasNext starts at the following
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader is positioned after this object for any
        // enclosing adapter.
        reader.endObject()
        return RequestComplianceUser(id = id, email = email, full_name = full_name,
                zip_code = zip_code, travel_radius = travel_radius, phone = phone, active = active,
                role = role, timezone = timezone, identity_id = identity_id, rep = type,
                phone_ext = phone_ext)
    }

    override fun toJson(writer: JsonWriter, value: RequestComplianceUser?) {
        // A null top-level value is rejected, so callers that may pass null must wrap this adapter
        // with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.nullableIntAdapter.toJson(writer, value.id)
        writer.name("email")
        this.nullableStringAdapter.toJson(writer, value.email)
        writer.name("full_name")
        this.nullableStringAdapter.toJson(writer, value.full_name)
        writer.name("zip_code")
        this.nullableStringAdapter.toJson(writer, value.zip_code)
        writer.name("travel_radius")
        this.nullableIntAdapter.toJson(writer, value.travel_radius)
        writer.name("phone")
        this.nullableStringAdapter.toJson(writer, value.phone)
        writer.name("active")
        this.nullableBooleanAdapter.toJson(writer, value.active)
        writer.name("role")
        this.nullableStringAdapter.toJson(writer, value.role)
        writer.name("timezone")
        this.nullableStringAdapter.toJson(writer, value.timezone)
        writer.name("identity_id")
        this.nullableStringAdapter.toJson(writer, value.identity_id)
        // Writing rep under "type" keeps the key that fromJson expects, so a written object reads
        // back unchanged.
        writer.name("type")
        this.nullableStringAdapter.toJson(writer, value.rep)
        writer.name("phone_ext")
        this.nullableStringAdapter.toJson(writer, value.phone_ext)
        writer.endObject()
    }
}
