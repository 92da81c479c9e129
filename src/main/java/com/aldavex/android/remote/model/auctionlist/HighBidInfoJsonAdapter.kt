/*
 * Reads and writes HighBidInfo as a JSON object with a single optional amount key. fromJson keeps
 * amount null unless the key appears, skips every other key, and never fails on a missing or null
 * amount; toJson writes the amount key even when it is null.
 */
package com.aldavex.android.remote.model.auctionlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HighBidInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HighBidInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount")

  /**
   * javaObjectType asks for the boxed Integer adapter, which is what lets a JSON null come through
   * as a Kotlin null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "amount")

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("HighBidInfo").append(')') }

  public override fun fromJson(reader: JsonReader): HighBidInfo {
    var amount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> amount = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HighBidInfo(
        amount = amount
    )
  }

  public override fun toJson(writer: JsonWriter, value_: HighBidInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    nullableIntAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }
}
