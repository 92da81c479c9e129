/*
 * Reads and writes Error objects as JSON objects with two optional string members, "title" and
 * "detail". Unknown keys are skipped, and missing ones stay null.
 */
package com.aldavex.android.remote.model.registrationdocuments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ErrorJsonAdapter internal constructor(
  moshi: Moshi,
) : JsonAdapter<Error>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "detail")

  /**
   * Shared by both fields; it yields null when the JSON value is null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * 27 is the exact length: a 21-character prefix, 5 for the name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Error").append(')')
  }

  override fun fromJson(reader: JsonReader): Error {
    var title: String? = null
    var detail: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> detail = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Error(
        title = title,
        detail = detail
    )
  }

  /**
   * Both names are always written; whether a null value appears as null or is dropped depends on
   * the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: Error?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("detail")
    nullableStringAdapter.toJson(writer, value.detail)
    writer.endObject()
  }
}
