/*
 * Moves LearnMore between JSON and Kotlin through one Moshi string adapter used for both fields.
 * fromJson collects title and value in any order, skips unknown keys, and throws if either is null
 * or absent. toJson writes title, then value.
 */
package com.aldavex.android.remote.model.usersettings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LearnMoreJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LearnMore>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("LearnMore").append(')')
  }

  override fun fromJson(reader: JsonReader): LearnMore {
    var title: String? = null
    // The local is named value_, and error reports use value__ for the property and value for the
    // JSON key.
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        // For example, {"title":"Help","value":null} throws here, while {"title":"Help"} passes
        // the loop and fails later at missingProperty.
        1 -> value_ = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LearnMore(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LearnMore?) {
    // Here value_ is the whole LearnMore, not its value field.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    this.stringAdapter.toJson(writer, value_.title)
    writer.name("value")
    this.stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
