/*
 * Converts LastNegotiationBid to and from a JSON object with Moshi, using one delegate adapter per
 * field type. fromJson matches each name to an index in the options table, keeps the decoded
 * values in nullable locals, and builds the object only after the JSON object ends, throwing if a
 * required field is missing. toJson writes all five names in a fixed order.
 */
package com.aldavex.android.remote.model.auctionlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LastNegotiationBidJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LastNegotiationBid>() {
  /**
   * The order matters because selectName returns a name's index in this list and the when branches
   * in fromJson use the same indexes, so "user_id" gives 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "user_id", "dealer_id",
      "time", "timestamp")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "amount")

  /**
   * Boxed Int type, so dealer_id can be read and written as null, unlike intAdapter, which amount
   * and user_id share.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "dealerId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "time")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "timestamp")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("LastNegotiationBid").append(')') }

  override fun fromJson(reader: JsonReader): LastNegotiationBid {
    var amount: Int? = null
    var userId: Int? = null
    var dealerId: Int? = null
    var time: String? = null
    var timestamp: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field throws here at once, before the rest of the
        // object is read.
        0 -> amount = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("amount", "amount", reader)
        1 -> userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "user_id",
            reader)
        // There is no null check here, so dealer_id given as null and dealer_id left out both end
        // as null.
        2 -> dealerId = nullableIntAdapter.fromJson(reader)
        3 -> time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time",
            reader)
        4 -> timestamp = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("timestamp", "timestamp", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any required local still null at this point was never present in the JSON, so
    // missingProperty throws instead of building a partial object.
    return LastNegotiationBid(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
        dealerId = dealerId,
        time = time ?: throw Util.missingProperty("time", "time", reader),
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: LastNegotiationBid?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    intAdapter.toJson(writer, value.amount)
    writer.name("user_id")
    intAdapter.toJson(writer, value.userId)
    writer.name("dealer_id")
    nullableIntAdapter.toJson(writer, value.dealerId)
    writer.name("time")
    stringAdapter.toJson(writer, value.time)
    writer.name("timestamp")
    doubleAdapter.toJson(writer, value.timestamp)
    writer.endObject()
  }
}
