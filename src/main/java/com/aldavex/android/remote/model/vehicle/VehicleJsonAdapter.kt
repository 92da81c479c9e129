/*
 * Converts Vehicle to and from a JSON object with a single required string key, test, using Moshi.
 * fromJson ignores other keys and throws if test is null or absent, and toJson writes only that
 * key.
 */
package com.aldavex.android.remote.model.vehicle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VehicleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Vehicle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("test")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "test")

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Vehicle").append(')') }

  override fun fromJson(reader: JsonReader): Vehicle {
    var test: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws unexpectedNull here, while a missing key is caught after the
        // loop by missingProperty. If the key appears twice, the last value is kept.
        0 -> test = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("test", "test",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed whole, so reading resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Vehicle(
        test = test ?: throw Util.missingProperty("test", "test", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Vehicle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("test")
    stringAdapter.toJson(writer, value_.test)
    writer.endObject()
  }
}
