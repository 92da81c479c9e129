/*
 * Converts a Location to and from a JSON object with the keys city and region, with one String
 * adapter serving both. fromJson keeps each key in a nullable local and skips any other key. It
 * builds the Location only after the closing brace, so a key that never appears fails there, while
 * a key sent as null fails as soon as it is read.
 */
package com.aldavex.android.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Adapter for Location; city and region are both required and non-null.
 */
class LocationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Location>() {
  private val options: JsonReader.Options = JsonReader.Options.of("city", "region")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "city")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Location").append(')') }

  override fun fromJson(reader: JsonReader): Location {
    var city: String? = null
    var region: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, so 0 means city and 1 region; reordering
      // the Options list without the branches would swap the fields. A repeated key overwrites the
      // value read before it.
      when (reader.selectName(options)) {
        0 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city",
            reader)
        1 -> region = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("region",
            "region", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Location(
        city = city ?: throw Util.missingProperty("city", "city", reader),
        region = region ?: throw Util.missingProperty("region", "region", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Location?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("region")
    stringAdapter.toJson(writer, value_.region)
    writer.endObject()
  }
}
