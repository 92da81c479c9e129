/*
 * Converts between a JSON object with one required integer "id" and SaveAuctionUserJson, using
 * Moshi's Int adapter. Other keys are skipped. A missing or null id throws instead of producing an
 * object.
 */
package com.aldavex.android.remote.model.saveauction.savedauctionget

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SaveAuctionUserJsonJsonAdapter(moshi: Moshi) : JsonAdapter<SaveAuctionUserJson>() {
  /**
   * The only name is at index 0, which matches the single named branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SaveAuctionUserJson").append(')') }

  public override fun fromJson(reader: JsonReader): SaveAuctionUserJson {
    var id: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The Int adapter reads the number, and an explicit null is rejected just below.
          id = intAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"name":"x"} the loop skips "name", id stays null, and missingProperty is thrown.
    if (id == null) {
      throw Util.missingProperty("id", "id", reader)
    }
    return SaveAuctionUserJson(
        id = id,
    )
  }

  public override fun toJson(writer: JsonWriter, value: SaveAuctionUserJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    // value.id is passed straight to the Int adapter and written as a JSON number.
    intAdapter.toJson(writer, value.id)
    writer.endObject()
  }
}
