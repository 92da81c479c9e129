/*
 * Parses and writes the meta block of a response: "status" and "count" as nullable strings, and
 * "links" as a nested Links object handled by its own adapter. Keys are accepted in any order, and
 * unknown ones are skipped.
 */
package com.aldavex.android.remote.model.registrationdocuments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MetaResponseJsonAdapter internal constructor(
  moshi: Moshi,
) : JsonAdapter<MetaResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "count", "links")

  /**
   * Used for both status and count.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "status")

  private val nullableLinksAdapter: JsonAdapter<Links?> =
      moshi.adapter(Links::class.java, emptySet(), "links")

  /**
   * 34 is the exact length: a 21-character prefix, 12 for "MetaResponse" and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("MetaResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): MetaResponse {
    var status: String? = null
    var count: String? = null
    var links: Links? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = nullableStringAdapter.fromJson(reader)
        // count is stored as a string. Moshi's reader returns a JSON number here in its string
        // form, so both "3" and 3 are accepted.
        1 -> count = nullableStringAdapter.fromJson(reader)
        2 -> links = nullableLinksAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MetaResponse(
        status = status,
        count = count,
        links = links
    )
  }

  /**
   * Writes the three names in a fixed order, whatever order the input was read in.
   */
  override fun toJson(writer: JsonWriter, value: MetaResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.name("count")
    nullableStringAdapter.toJson(writer, value.count)
    writer.name("links")
    nullableLinksAdapter.toJson(writer, value.links)
    writer.endObject()
  }
}
