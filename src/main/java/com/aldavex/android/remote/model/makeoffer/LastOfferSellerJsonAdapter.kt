/*
 * Reads and writes LastOfferSeller as a JSON object with the keys "display" and "raw". fromJson
 * takes the keys in any order and skips unknown ones, so extra fields from the server do no harm.
 * toJson always writes both keys.
 */
package com.aldavex.android.remote.model.makeoffer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class LastOfferSellerJsonAdapter(moshi: Moshi) : JsonAdapter<LastOfferSeller>() {
  /**
   * The order here fixes the indexes 0 and 1 that the when branches in fromJson match on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("display", "raw")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "display")

  /**
   * 21 characters for "GeneratedJsonAdapter(", plus 15 for "LastOfferSeller" and 1 for ")", gives
   * 37.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("LastOfferSeller").append(')') }

  override fun fromJson(reader: JsonReader): LastOfferSeller {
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
    // A key that never appeared leaves its field null.
    return LastOfferSeller(
        display = display,
        raw = raw
    )
  }

  override fun toJson(writer: JsonWriter, value: LastOfferSeller?) {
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
