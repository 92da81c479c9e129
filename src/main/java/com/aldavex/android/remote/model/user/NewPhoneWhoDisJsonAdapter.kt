/*
 * Reads and writes the response object that bundles a user with two lists of strings under the
 * keys feature_permissions and groups. The nested user object is handed to whatever adapter the
 * Moshi instance resolves for NewPhoneUser, so its field rules apply inside the user key. All
 * three fields are required: a JSON null fails as soon as the key is read, and an absent key fails
 * after the object closes.
 */
package com.aldavex.android.remote.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class NewPhoneWhoDisJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NewPhoneWhoDis>() {
    /**
     * Positions 0, 1 and 2 correspond to the numbered branches in fromJson; feature_permissions is
     * stored in the permissions property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user", "feature_permissions", "groups")

    private val newPhoneUserAdapter: JsonAdapter<NewPhoneUser> = moshi.adapter(
        NewPhoneUser::class.java,
        emptySet(),
        "user",
    )

    /**
     * One List<String> adapter parses both permissions and groups; null elements inside a list are
     * not checked here.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "permissions",
    )

    override fun toString(): String {
        // The capacity is 36: 21 characters for the prefix, 14 for "NewPhoneWhoDis" and 1 for the
        // parenthesis.
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("NewPhoneWhoDis").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): NewPhoneWhoDis {
        var user: NewPhoneUser? = null
        var permissions: List<String>? = null
        var groups: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and its value keeps unrecognised keys from stalling
                    // the loop; selectName returns only -1, 0, 1 or 2 here.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A failure inside the nested user object propagates out of this call, so
                    // nothing after it is read.
                    user = newPhoneUserAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "user",
                        "user",
                        reader,
                    )
                }
                1 -> {
                    permissions = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "permissions",
                        "feature_permissions",
                        reader,
                    )
                }
                2 -> {
                    groups = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "groups",
                        "groups",
                        reader,
                    )
                }
            }
        }
        reader.endObject()
        // As with the user adapter, absence is checked in argument order, so user is reported
        // before permissions and groups.
        return NewPhoneWhoDis(
            user = user ?: throw missingProperty("user", "user", reader),
            permissions = permissions ?: throw missingProperty(
                "permissions",
                "feature_permissions",
                reader,
            ),
            groups = groups ?: throw missingProperty("groups", "groups", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: NewPhoneWhoDis?) {
        // Null values are rejected in the same way as in the user adapter; nullSafe is needed to
        // write a JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        newPhoneUserAdapter.toJson(writer, value.user)
        writer.name("feature_permissions")
        listOfStringAdapter.toJson(writer, value.permissions)
        writer.name("groups")
        listOfStringAdapter.toJson(writer, value.groups)
        writer.endObject()
    }
}
