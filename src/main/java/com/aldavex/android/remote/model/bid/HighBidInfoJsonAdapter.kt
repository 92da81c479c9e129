/*
 * Reads and writes HighBidInfo as a JSON object with keys amount, user_id and dealer_id. amount
 * and user_id share one int adapter and must be present and non-null. dealer_id goes through a
 * boxed-integer adapter, so a missing key and a JSON null both leave it null. Parsing fills
 * nullable locals while walking the keys, then checks for absent required keys once the object is
 * closed.
 */
package com.aldavex.android.remote.model.bid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class HighBidInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HighBidInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "amount",
      "user_id",
      "dealer_id",
  )

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "amount")

  /**
   * Int::class.javaObjectType asks Moshi for the boxed Integer adapter, which lets a JSON null
   * come back as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "dealerId")

  public override fun fromJson(reader: JsonReader): HighBidInfo {
    var amount: Int? = null
    var userId: Int? = null
    var dealerId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)
        1 -> userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "user_id",
            reader)
        2 -> dealerId = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"amount":900,"user_id":7} gives HighBidInfo(900, 7, null), and dropping user_id
    // throws a missing-property error.
    return HighBidInfo(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
        dealerId = dealerId
    )
  }

  public override fun toJson(writer: JsonWriter, value_: HighBidInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    intAdapter.toJson(writer, value_.amount)
    writer.name("user_id")
    intAdapter.toJson(writer, value_.userId)
    writer.name("dealer_id")
    nullableIntAdapter.toJson(writer, value_.dealerId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("HighBidInfo").append(')') }
}
