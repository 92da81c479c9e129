/*
 * Converts LoginError to and from a JSON object with one required key, error. It hands the nested
 * object to the LoginErrorData adapter obtained from Moshi.
 */
package com.aldavex.android.remote.model.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginErrorJsonAdapter(moshi: Moshi) : JsonAdapter<LoginError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("error")

  /**
   * Looked up once at construction and reused for every nested error object.
   */
  private val loginErrorDataAdapter: JsonAdapter<LoginErrorData> =
      moshi.adapter<LoginErrorData>(LoginErrorData::class.java, emptySet(), "error")

  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("LoginError").append(')')
  }

  override fun fromJson(reader: JsonReader): LoginError {
    var error: LoginErrorData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The nested adapter consumes the whole inner object. A literal null for error fails here,
        // while a missing key fails after endObject.
        0 -> error = loginErrorDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error",
            "error", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Other top-level keys are skipped whole, including any nested objects or arrays they
          // hold.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LoginError(
        error = error ?: throw Util.missingProperty("error", "error", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LoginError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error")
    // Writes the nested object in place between this object's braces.
    loginErrorDataAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}
