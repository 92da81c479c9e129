/*
 * Converts JSON objects to and from SaveAuctionSellerJson, delegating the nested "user" and
 * "dealer" values to adapters fetched from the Moshi instance at construction. fromJson accepts
 * the keys in any order, matches them by index against a fixed name table, and builds the result
 * only after the object closes and both fields have been seen. toJson always writes "user" then
 * "dealer".
 */
package com.aldavex.android.remote.model.saveauction.savedauctionget

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SaveAuctionSellerJsonJsonAdapter(moshi: Moshi) : JsonAdapter<SaveAuctionSellerJson>() {
  /**
   * selectName returns a name's position in this list, so reordering the names here would swap the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user", "dealer")

  private val saveAuctionUserJsonAdapter: JsonAdapter<SaveAuctionUserJson> =
      moshi.adapter(SaveAuctionUserJson::class.java, emptySet(), "user")

  private val saveAuctionDealerJsonAdapter: JsonAdapter<SaveAuctionDealerJson> =
      moshi.adapter(SaveAuctionDealerJson::class.java, emptySet(), "dealer")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("SaveAuctionSellerJson").append(')') }

  public override fun fromJson(reader: JsonReader): SaveAuctionSellerJson {
    var user: SaveAuctionUserJson? = null
    var dealer: SaveAuctionDealerJson? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // -1 means the key is not in options. A repeated key simply overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          user = saveAuctionUserJsonAdapter.fromJson(reader)
          // An explicit JSON null fails here at once, instead of being reported later as a missing
          // key.
          if (user == null) {
            throw Util.unexpectedNull("user", "user", reader)
          }
        }

        1 -> {
          dealer = saveAuctionDealerJsonAdapter.fromJson(reader)
          if (dealer == null) {
            throw Util.unexpectedNull("dealer", "dealer", reader)
          }
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Dropping both the name and its whole value, nested or not, leaves the reader at the
          // next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Runs after endObject, so {"dealer":{...}} with no "user" key fails here.
    if (user == null) {
      throw Util.missingProperty("user", "user", reader)
    }
    if (dealer == null) {
      throw Util.missingProperty("dealer", "dealer", reader)
    }
    return SaveAuctionSellerJson(
        user = user,
        dealer = dealer,
    )
  }

  public override fun toJson(writer: JsonWriter, value: SaveAuctionSellerJson?) {
    // A null seller cannot be written directly; it must go through a nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user")
    saveAuctionUserJsonAdapter.toJson(writer, value.user)
    writer.name("dealer")
    saveAuctionDealerJsonAdapter.toJson(writer, value.dealer)
    writer.endObject()
  }
}
