/*
 * Reads and writes RefreshTokenResponse as a JSON object with two required strings, jwtToken and
 * refreshToken, which share one string adapter from Moshi. The position of each name in options is
 * the index that selectName returns, so the order in options must match the when branches. Unknown
 * names are skipped, and both fields are checked only after the whole object has been read.
 */
package com.aldavex.android.remote.model.jwt

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RefreshTokenResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RefreshTokenResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("jwtToken", "refreshToken")

  /**
   * A single adapter serves both fields because both are plain strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "jwtToken")

  /**
   * 42 characters: 21 for the prefix, 20 for the type name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("RefreshTokenResponse").append(')') }

  override fun fromJson(reader: JsonReader): RefreshTokenResponse {
    var jwtToken: String? = null
    var refreshToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails at once, and a repeated key keeps the last value.
        0 -> jwtToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jwtToken",
            "jwtToken", reader)
        1 -> refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refreshToken",
            "refreshToken", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each missing key fails as a missing property. They are checked in order, so jwtToken is
    // reported first when both are absent.
    return RefreshTokenResponse(
        jwtToken = jwtToken ?: throw Util.missingProperty("jwtToken", "jwtToken", reader),
        refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refreshToken",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RefreshTokenResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Fields are always written in the fixed order jwtToken, then refreshToken.
    writer.beginObject()
    writer.name("jwtToken")
    stringAdapter.toJson(writer, value_.jwtToken)
    writer.name("refreshToken")
    stringAdapter.toJson(writer, value_.refreshToken)
    writer.endObject()
  }
}
