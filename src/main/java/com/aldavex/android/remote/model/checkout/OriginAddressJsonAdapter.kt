/*
 * Reads and writes an OriginAddress as a JSON object holding a single required string key,
 * postal_code. fromJson keeps the value in a local while scanning and skips every other key
 * together with its value. It builds the model only after endObject, so an absent key throws a
 * missing-property error, while an explicit null throws as soon as it is read.
 */
package com.aldavex.android.remote.model.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OriginAddressJsonAdapter(moshi: Moshi) : JsonAdapter<OriginAddress>() {
  private val options: JsonReader.Options = JsonReader.Options.of("postal_code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "postalCode")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("OriginAddress").append(')')
  }

  override fun fromJson(reader: JsonReader): OriginAddress {
    var postalCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> postalCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postalCode",
            "postal_code", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested objects or arrays, which keeps
          // the loop positioned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var result = OriginAddress(
                postalCode = postalCode ?: throw Util.missingProperty("postalCode", "postal_code",
                        reader)
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value: OriginAddress?) {
    // Null is refused here; callers that hold a nullable OriginAddress must wrap the adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("postal_code")
    stringAdapter.toJson(writer, value.postalCode)
    writer.endObject()
  }
}
