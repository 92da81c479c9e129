/*
 * Reads and writes HighBid as a JSON object with keys id, amount, user_id and dealer, none of them
 * required. fromJson scans keys once, routes the three integer keys through one shared
 * boxed-Integer adapter and the dealer through Moshi's Dealer adapter, skips unknown keys, and
 * builds the HighBid after the closing brace; toJson writes all four keys in the same order.
 */
package com.aldavex.android.remote.model.auctionlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HighBidJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HighBid>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "amount", "user_id",
      "dealer")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  /**
   * A dealer object, when present, is parsed with Dealer's own rules, so one lacking id or name
   * fails the whole HighBid.
   */
  private val nullableDealerAdapter: JsonAdapter<Dealer?> = moshi.adapter(Dealer::class.java,
      emptySet(), "dealer")

  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("HighBid").append(')') }

  public override fun fromJson(reader: JsonReader): HighBid {
    var id: Int? = null
    var amount: Int? = null
    var userId: Int? = null
    var dealer: Dealer? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> amount = nullableIntAdapter.fromJson(reader)
        2 -> userId = nullableIntAdapter.fromJson(reader)
        3 -> dealer = nullableDealerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also consumes a nested object or array under an unknown key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HighBid(
        id = id,
        amount = amount,
        userId = userId,
        dealer = dealer
    )
  }

  public override fun toJson(writer: JsonWriter, value_: HighBid?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("amount")
    nullableIntAdapter.toJson(writer, value_.amount)
    writer.name("user_id")
    nullableIntAdapter.toJson(writer, value_.userId)
    writer.name("dealer")
    nullableDealerAdapter.toJson(writer, value_.dealer)
    writer.endObject()
  }
}
