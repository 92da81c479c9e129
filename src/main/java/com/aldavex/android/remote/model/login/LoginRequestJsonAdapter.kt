/*
 * Converts LoginRequest to and from a JSON object with the keys email and password, both handled
 * by one String adapter from the supplied Moshi. Reading accepts the keys in any order, skips
 * unknown ones and throws if either key is absent or null. Writing emits email and then password.
 */
package com.aldavex.android.remote.model.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginRequestJsonAdapter(moshi: Moshi) : JsonAdapter<LoginRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email", "password")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "email")

    /**
     * The capacity 34 is the exact result length: 21 for the prefix, 12 for LoginRequest and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("LoginRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): LoginRequest {
        var email: String? = null
        reader.beginObject()
        var password: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> email = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("email", "email", reader)
                // A JSON null for either key throws at once, naming both the Kotlin property and
                // the JSON key; a repeated key replaces the earlier value.
                1 -> password = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("password", "password", reader)
            }
        }
        reader.endObject()
        // Absence is checked only after the whole object is consumed, so {"email":"a"} fails here
        // on password, not inside the loop.
        return LoginRequest(
                email = email ?: throw Util.missingProperty("email", "email", reader),
                password = password ?: throw Util.missingProperty("password", "password", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LoginRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        this.stringAdapter.toJson(writer, value.email)
        writer.name("password")
        this.stringAdapter.toJson(writer, value.password)
        writer.endObject()
    }
}
