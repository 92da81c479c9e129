/*
 * Reads and writes SavedAuctionStatusJson as a flat JSON object with the string fields value and
 * display. One nullable string adapter from Moshi serves both fields. fromJson fills locals by
 * matching names through the options table and skips unknown keys. toJson hands both fields to
 * that adapter in a fixed order.
 */
package com.aldavex.android.remote.model.saveauction.savedauctionlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SavedAuctionStatusJsonJsonAdapter(moshi: Moshi) : JsonAdapter<SavedAuctionStatusJson>() {
  /**
   * Positions 0 and 1 map to the when branches in fromJson, so reordering the names here needs
   * matching changes there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "display")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "value")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SavedAuctionStatusJson").append(')')
  }

  override fun fromJson(reader: JsonReader): SavedAuctionStatusJson {
    // Missing keys leave these null, so an empty object yields a status with both fields null.
    var value: String? = null
    var display: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> value = nullableStringAdapter.fromJson(reader)
        1 -> display = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SavedAuctionStatusJson(
        value = value,
        display = display
    )
  }

  override fun toJson(writer: JsonWriter, value_: SavedAuctionStatusJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("display")
    nullableStringAdapter.toJson(writer, value_.display)
    writer.endObject()
  }
}
