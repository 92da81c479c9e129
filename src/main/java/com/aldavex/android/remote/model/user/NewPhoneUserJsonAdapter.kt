/*
 * Converts a user record between JSON objects with snake_case keys and NewPhoneUser instances,
 * using Moshi's streaming reader and writer. Four delegate adapters are obtained once from the
 * supplied Moshi instance and reused for every field of matching type. fromJson walks the object's
 * keys in any order, matching each against the options table by index, stores values in local
 * nullable slots, and builds the object only after the whole JSON object has been consumed. toJson
 * writes every field back under the same sixteen keys in a fixed order.
 */
package com.aldavex.android.remote.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class NewPhoneUserJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NewPhoneUser>() {
    /**
     * Index order here must stay aligned with the numbered branches in fromJson, because
     * selectName returns the position of the matched key; inserting or reordering a name without
     * renumbering the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "last_login",
        "is_superuser",
        "email",
        "full_name",
        "zip_code",
        "travel_radius",
        "phone",
        "active",
        "joined",
        "role",
        "timezone",
        "updated",
        "is_staff",
        "ad_email",
        "identity_id",
    )

    /**
     * One Int adapter serves both id and travel_radius; the label passed as the third argument is
     * not a field binding, so sharing it does not tie the adapter to id.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "id",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "lastLogin",
    )

    /**
     * Shared by is_superuser, active and is_staff, just as the String adapter above is shared by
     * every non-null string field.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "superUser",
    )

    /**
     * The only adapter whose result is not null-checked; it is used for ad_email, which may be
     * null or absent.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "adEmail",
    )

    override fun toString(): String {
        // The capacity 34 is the exact length of the result: 21 characters for
        // "GeneratedJsonAdapter(", 12 for "NewPhoneUser" and 1 for the closing parenthesis.
        return buildString(34) {
            append("GeneratedJsonAdapter(").append("NewPhoneUser").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): NewPhoneUser {
        // Each local starts as null, which means "not seen yet"; after the loop, a null in any
        // local except adEmail means the key never appeared.
        var id: Int? = null
        var lastLogin: String? = null
        var superUser: Boolean? = null
        var email: String? = null
        var fullName: String? = null
        var zipCode: String? = null
        var travelRadius: Int? = null
        var phone: String? = null
        var active: Boolean? = null
        var joined: String? = null
        var role: String? = null
        var timezone: String? = null
        var updated: String? = null
        var staff: Boolean? = null
        var adEmail: String? = null
        var identityId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index from options or -1 for an unknown key; if a
            // key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed along with their values, nested objects included,
                    // so extra server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key that is present with a JSON null fails at once; for example {"id":
                    // null} throws right here, before any later keys are read.
                    id = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "id",
                        "id",
                        reader,
                    )
                }
                1 -> {
                    lastLogin = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "lastLogin",
                        "last_login",
                        reader,
                    )
                }
                2 -> {
                    superUser = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "superUser",
                        "is_superuser",
                        reader,
                    )
                }
                3 -> {
                    email = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "email",
                        "email",
                        reader,
                    )
                }
                4 -> {
                    fullName = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "fullName",
                        "full_name",
                        reader,
                    )
                }
                5 -> {
                    zipCode = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "zipCode",
                        "zip_code",
                        reader,
                    )
                }
                6 -> {
                    travelRadius = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "travelRadius",
                        "travel_radius",
                        reader,
                    )
                }
                7 -> {
                    phone = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "phone",
                        "phone",
                        reader,
                    )
                }
                8 -> {
                    active = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "active",
                        "active",
                        reader,
                    )
                }
                9 -> {
                    joined = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "joined",
                        "joined",
                        reader,
                    )
                }
                10 -> {
                    role = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "role",
                        "role",
                        reader,
                    )
                }
                11 -> {
                    timezone = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "timezone",
                        "timezone",
                        reader,
                    )
                }
                12 -> {
                    updated = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "updated",
                        "updated",
                        reader,
                    )
                }
                13 -> {
                    staff = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "staff",
                        "is_staff",
                        reader,
                    )
                }
                14 -> {
                    // Both an explicit null and a missing ad_email leave adEmail null, so the two
                    // cases cannot be told apart after parsing.
                    adEmail = nullableStringAdapter.fromJson(reader)
                }
                15 -> {
                    identityId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "identityId",
                        "identity_id",
                        reader,
                    )
                }
                else -> Unit
            }
        }
        // Missing keys are checked only after the closing brace has been consumed, so the reader
        // is positioned past the whole object when a missing-property error is raised.
        reader.endObject()
        // Missing keys are checked in argument order, so if both id and phone are absent, the
        // error names id.
        return NewPhoneUser(
            id = id ?: throw missingProperty("id", "id", reader),
            lastLogin = lastLogin ?: throw missingProperty("lastLogin", "last_login", reader),
            superUser = superUser ?: throw missingProperty("superUser", "is_superuser", reader),
            email = email ?: throw missingProperty("email", "email", reader),
            fullName = fullName ?: throw missingProperty("fullName", "full_name", reader),
            zipCode = zipCode ?: throw missingProperty("zipCode", "zip_code", reader),
            travelRadius = travelRadius ?: throw missingProperty(
                "travelRadius",
                "travel_radius",
                reader,
            ),
            phone = phone ?: throw missingProperty("phone", "phone", reader),
            active = active ?: throw missingProperty("active", "active", reader),
            joined = joined ?: throw missingProperty("joined", "joined", reader),
            role = role ?: throw missingProperty("role", "role", reader),
            timezone = timezone ?: throw missingProperty("timezone", "timezone", reader),
            updated = updated ?: throw missingProperty("updated", "updated", reader),
            staff = staff ?: throw missingProperty("staff", "is_staff", reader),
            adEmail = adEmail,
            identityId = identityId ?: throw missingProperty("identityId", "identity_id", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: NewPhoneUser?) {
        // A null value is rejected rather than written as JSON null; callers that need nulls must
        // use the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All sixteen keys are written in the same order as the options table, whatever order the
        // object was originally read in.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("last_login")
        stringAdapter.toJson(writer, value.lastLogin)
        writer.name("is_superuser")
        booleanAdapter.toJson(writer, value.superUser)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("full_name")
        stringAdapter.toJson(writer, value.fullName)
        writer.name("zip_code")
        stringAdapter.toJson(writer, value.zipCode)
        writer.name("travel_radius")
        intAdapter.toJson(writer, value.travelRadius)
        writer.name("phone")
        stringAdapter.toJson(writer, value.phone)
        writer.name("active")
        booleanAdapter.toJson(writer, value.active)
        writer.name("joined")
        stringAdapter.toJson(writer, value.joined)
        writer.name("role")
        stringAdapter.toJson(writer, value.role)
        writer.name("timezone")
        stringAdapter.toJson(writer, value.timezone)
        writer.name("updated")
        stringAdapter.toJson(writer, value.updated)
        writer.name("is_staff")
        booleanAdapter.toJson(writer, value.staff)
        writer.name("ad_email")
        // For a null adEmail this writes a null value; whether the ad_email key then appears in
        // the output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.adEmail)
        writer.name("identity_id")
        stringAdapter.toJson(writer, value.identityId)
        writer.endObject()
    }
}
