/*
 * Moshi adapter for AuctionStatusResponse, whose JSON is an object with an auctions field mapping
 * string keys to AuctionStatusDetails. The map adapter is requested from Moshi for the
 * parameterized Map type and converts each value with Moshi's AuctionStatusDetails adapter. The
 * property has no default, so fromJson fails on an explicit null and also on a missing key. toJson
 * writes the map back under auctions.
 */
package com.aldavex.android.remote.model.auctionlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AuctionStatusResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AuctionStatusResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("auctions")

  private val mapOfStringAuctionStatusDetailsAdapter: JsonAdapter<Map<String, AuctionStatusDetails>>
      = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      AuctionStatusDetails::class.java), emptySet(), "auctions")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("AuctionStatusResponse").append(')') }

  override fun fromJson(reader: JsonReader): AuctionStatusResponse {
    var auctions: Map<String, AuctionStatusDetails>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // This branch covers a key that is present with a JSON null value. It is reported as an
          // unexpected null, separate from a missing key.
          auctions = mapOfStringAuctionStatusDetailsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("auctions", "auctions", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // auctions is still null here only if the key never appeared, which is reported as a missing
    // property.
    return AuctionStatusResponse(
        auctions = auctions ?: throw Util.missingProperty("auctions", "auctions", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AuctionStatusResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("auctions")
    mapOfStringAuctionStatusDetailsAdapter.toJson(writer, value_.auctions)
    writer.endObject()
  }
}
