/*
 * Converts a seller object between JSON and SavedAuctionSellerJson, whose two optional parts are a
 * user and a dealer. Reading matches each field name against a fixed options table, hands the
 * value to the nested adapter Moshi supplied for that type, and skips any other field. Writing
 * names user then dealer and passes each value, null or not, to its nested adapter.
 */
package com.aldavex.android.remote.model.saveauction.savedauctionlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SavedAuctionSellerJsonJsonAdapter(moshi: Moshi) : JsonAdapter<SavedAuctionSellerJson>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is user and 1 is dealer.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user", "dealer")

  private val nullableSavedAuctionUserJsonAdapter: JsonAdapter<SavedAuctionUserJson?> =
      moshi.adapter(SavedAuctionUserJson::class.java, emptySet(), "user")

  private val nullableSavedAuctionDealerJsonAdapter: JsonAdapter<SavedAuctionDealerJson?> =
      moshi.adapter(SavedAuctionDealerJson::class.java, emptySet(), "dealer")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SavedAuctionSellerJson").append(')')
  }

  override fun fromJson(reader: JsonReader): SavedAuctionSellerJson {
    var user: SavedAuctionUserJson? = null
    var dealer: SavedAuctionDealerJson? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice keeps the last value read, and an absent key leaves its variable null, so
      // an empty object gives a seller with no user and no dealer.
      when (reader.selectName(options)) {
        0 -> user = nullableSavedAuctionUserJsonAdapter.fromJson(reader)
        1 -> dealer = nullableSavedAuctionDealerJsonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SavedAuctionSellerJson(
        user = user,
        dealer = dealer
    )
  }

  override fun toJson(writer: JsonWriter, value_: SavedAuctionSellerJson?) {
    // Null input throws instead of producing JSON null, so callers that may pass null must wrap
    // this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user")
    nullableSavedAuctionUserJsonAdapter.toJson(writer, value_.user)
    writer.name("dealer")
    nullableSavedAuctionDealerJsonAdapter.toJson(writer, value_.dealer)
    writer.endObject()
  }
}
