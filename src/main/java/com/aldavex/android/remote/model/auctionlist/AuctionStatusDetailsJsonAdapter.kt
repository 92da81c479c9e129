/*
 * Converts AuctionStatusDetails to and from a JSON object with the keys bid_count, view_count and
 * high_bid_info. fromJson accepts the keys in any order, fills local variables, and builds the
 * object only after endObject. Every field is nullable, so a missing key or a JSON null both leave
 * that field null. toJson writes a name for each of the three fields. The Int? and HighBidInfo?
 * delegate adapters are fetched from Moshi once, at construction, and reused on every call.
 */
package com.aldavex.android.remote.model.auctionlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuctionStatusDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<AuctionStatusDetails>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("bid_count", "view_count", "high_bid_info")

  /**
   * bid_count and view_count share this adapter. javaObjectType requests boxed Integer rather than
   * primitive int, so a JSON null can be read as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "bidCount")

  private val nullableHighBidInfoAdapter: JsonAdapter<HighBidInfo?> =
      moshi.adapter(HighBidInfo::class.java, emptySet(), "highBidInfo")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("AuctionStatusDetails").append(')') }

  override fun fromJson(reader: JsonReader): AuctionStatusDetails {
    var bidCount: Int? = null
    var viewCount: Int? = null
    var highBidInfo: HighBidInfo? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the position of the name in options: 0, 1 or 2 follow the order given
      // to Options.of, and -1 means the name is not listed.
      when (reader.selectName(options)) {
        0 -> bidCount = nullableIntAdapter.fromJson(reader)
        1 -> viewCount = nullableIntAdapter.fromJson(reader)
        2 -> highBidInfo = nullableHighBidInfoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value of an unknown name must also be consumed, or the next hasNext/selectName
          // would land on that value instead of on a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No required-field check is made here, because every constructor parameter accepts null.
    return AuctionStatusDetails(
        bidCount = bidCount,
        viewCount = viewCount,
        highBidInfo = highBidInfo
    )
  }

  override fun toJson(writer: JsonWriter, value_: AuctionStatusDetails?) {
    // Null handling is left to the nullSafe() wrapper, so this adapter itself only accepts a
    // non-null value.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bid_count")
    nullableIntAdapter.toJson(writer, value_.bidCount)
    writer.name("view_count")
    nullableIntAdapter.toJson(writer, value_.viewCount)
    writer.name("high_bid_info")
    nullableHighBidInfoAdapter.toJson(writer, value_.highBidInfo)
    writer.endObject()
  }
}
