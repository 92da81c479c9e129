/*
 * Reads and writes EndTime as a JSON object with the keys "display" and "raw". fromJson collects
 * known keys in any order and skips unknown ones. toJson always writes both keys, display first.
 */
package com.aldavex.android.remote.model.makeoffer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class EndTimeJsonAdapter(moshi: Moshi) : JsonAdapter<EndTime>() {
  /**
   * Index 0 is "display" and index 1 is "raw"; the when branches below depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("display", "raw")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "display")

  /**
   * "GeneratedJsonAdapter(" has 21 characters, "EndTime" has 7 and ")" has 1, so the exact
   * capacity is 29.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("EndTime").append(')') }

  override fun fromJson(reader: JsonReader): EndTime {
    var display: String? = null
    var raw: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> display = nullableStringAdapter.fromJson(reader)
        1 -> raw = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key is missing, its field stays null.
    return EndTime(
        display = display,
        raw = raw
    )
  }

  override fun toJson(writer: JsonWriter, value: EndTime?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("display")
    nullableStringAdapter.toJson(writer, value.display)
    writer.name("raw")
    nullableStringAdapter.toJson(writer, value.raw)
    writer.endObject()
  }
}
