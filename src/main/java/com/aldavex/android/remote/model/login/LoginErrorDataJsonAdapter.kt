/*
 * Converts LoginErrorData to and from a JSON object. Reading fills three local slots from matched
 * keys and builds the object after the closing brace. Only message is checked, so the two optional
 * keys may be missing or null. Writing always passes all three keys, in a fixed order.
 */
package com.aldavex.android.remote.model.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginErrorDataJsonAdapter(moshi: Moshi) : JsonAdapter<LoginErrorData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("error_class",
      "password_reset_token", "message")

  /**
   * Serves both optional members, so a JSON null becomes Kotlin null instead of throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "errorClass")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "message")

  /**
   * Capacity 36 is the exact length of the result: 21 prefix characters, 14 for the type name and
   * one closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("LoginErrorData").append(')')
  }

  override fun fromJson(reader: JsonReader): LoginErrorData {
    var errorClass: String? = null
    var resetToken: String? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing key and an explicit null both leave errorClass null, so the two cases cannot
        // be told apart afterwards.
        0 -> errorClass = nullableStringAdapter.fromJson(reader)
        1 -> resetToken = nullableStringAdapter.fromJson(reader)
        // Only message rejects an explicit null; if it is absent, the constructor call below
        // throws instead.
        2 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LoginErrorData(
        errorClass = errorClass,
        resetToken = resetToken,
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LoginErrorData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error_class")
    // Null optional fields still go through the nullable adapter and come out as JSON null when
    // the writer serializes nulls.
    nullableStringAdapter.toJson(writer, value_.errorClass)
    writer.name("password_reset_token")
    nullableStringAdapter.toJson(writer, value_.resetToken)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
