/*
 * Reads and writes HistoricalQuery as a JSON object, handing each field's value to an adapter
 * obtained from the supplied Moshi instance. fromJson walks the keys once and parks each value in
 * a nullable local. It builds the data class only after endObject, so key order in the input does
 * not matter. Keys outside the three known names are skipped rather than rejected. toJson always
 * emits query, valid and time in that order.
 */
package com.aldavex.android.remote.model.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HistoricalQueryJsonAdapter(moshi: Moshi) : JsonAdapter<HistoricalQuery>() {

  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "query")
  private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "valid")
  private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "time")
  /**
   * selectName returns the position in this list, so the 0, 1 and 2 branches below depend on this
   * exact order.
   */
  private val options = JsonReader.Options.of("query", "valid", "time")

  override fun fromJson(reader: JsonReader): HistoricalQuery {
    var query: String? = null
    var valid: Boolean? = null
    var time: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "query",
          "query",
          reader
        )
        1 -> valid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "valid",
          "valid",
          reader
        )
        2 -> time = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "time",
          "time",
          reader
        )
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // A key that never appeared leaves its local null and fails here; an explicit JSON null has
    // already failed inside the loop.
    return HistoricalQuery(
      query = query ?: throw Util.missingProperty("query", "query", reader),
      valid = valid ?: throw Util.missingProperty("valid", "valid", reader),
      time = time ?: throw Util.missingProperty("time", "time", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HistoricalQuery?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("query")
    stringAdapter.toJson(writer, value_.query)
    writer.name("valid")
    booleanAdapter.toJson(writer, value_.valid)
    writer.name("time")
    intAdapter.toJson(writer, value_.time)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(HistoricalQuery)"
}
