/*
 * Reads and writes RefreshTokenBody as a JSON object with one required string, refreshTokenId,
 * mapped to tokenId through a string adapter from Moshi. Any other names are skipped.
 */
package com.aldavex.android.remote.model.jwt

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RefreshTokenBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RefreshTokenBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("refreshTokenId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "tokenId")

  /**
   * 38 characters: 21 for the prefix, 16 for the type name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("RefreshTokenBody").append(')') }

  override fun fromJson(reader: JsonReader): RefreshTokenBody {
    var tokenId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails here, and a repeated key keeps the last value.
        0 -> tokenId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tokenId",
            "refreshTokenId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key leaves tokenId null, so it fails as a missing property instead of building an
    // object.
    return RefreshTokenBody(
        tokenId = tokenId ?: throw Util.missingProperty("tokenId", "refreshTokenId", reader)
    )
  }

  /**
   * A null value throws instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: RefreshTokenBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("refreshTokenId")
    stringAdapter.toJson(writer, value_.tokenId)
    writer.endObject()
  }
}
