/*
 * Converts SavedAuctionUserJson to and from a JSON object holding one id field. Reading uses the
 * options table to find id, parses it with a boxed Int adapter so that null is kept, and skips
 * every other key. Writing passes id, null or not, to that same adapter.
 */
package com.aldavex.android.remote.model.saveauction.savedauctionlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SavedAuctionUserJsonJsonAdapter(moshi: Moshi) : JsonAdapter<SavedAuctionUserJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SavedAuctionUserJson").append(')')
  }

  override fun fromJson(reader: JsonReader): SavedAuctionUserJson {
    var id: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SavedAuctionUserJson(
        id = id
    )
  }

  override fun toJson(writer: JsonWriter, value_: SavedAuctionUserJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
