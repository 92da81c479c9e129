/*
 * Converts SavedAuctionUpdateResponse to and from JSON, and one nullable String adapter handles
 * all three keys. Because the constructor declares no defaults, fromJson needs no mask and no
 * reflection: any key missing from the input leaves its property null. toJson writes the three
 * keys in a fixed order.
 */
package com.aldavex.android.remote.model.saveauction.savedauctionupdate

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SavedAuctionUpdateResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SavedAuctionUpdateResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("saved_auction_id", "status",
      "saved_auction_status")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "savedAuctionId")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("SavedAuctionUpdateResponse").append(')') }

  override fun fromJson(reader: JsonReader): SavedAuctionUpdateResponse {
    var savedAuctionId: String? = null
    var status: String? = null
    var auctionStatus: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index -1 marks a key not in options, and that key is skipped; a repeated key keeps its
      // last value.
      when (reader.selectName(options)) {
        0 -> savedAuctionId = nullableStringAdapter.fromJson(reader)
        1 -> status = nullableStringAdapter.fromJson(reader)
        2 -> auctionStatus = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every parameter is nullable and required, so absent keys pass null rather than causing an
    // error.
    return SavedAuctionUpdateResponse(
      savedAuctionId = savedAuctionId,
      status = status,
      auctionStatus = auctionStatus
    )
  }

  /**
   * A null response throws instead of producing JSON null; wrap the adapter with nullSafe() to
   * allow nulls.
   */
  override fun toJson(writer: JsonWriter, value_: SavedAuctionUpdateResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("saved_auction_id")
    nullableStringAdapter.toJson(writer, value_.savedAuctionId)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("saved_auction_status")
    nullableStringAdapter.toJson(writer, value_.auctionStatus)
    writer.endObject()
  }
}
