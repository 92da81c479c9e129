/*
 * Reads and writes PlaceBidBody as a JSON object with keys amount, dealer_id and proxy, using an
 * int, a boxed-int or a boolean adapter from Moshi for each value. fromJson walks the keys in any
 * order and skips unknown ones. Only after closing the object does it check that amount and proxy
 * were seen, and dealer_id stays null when it is absent or null. toJson always writes the three
 * keys in the order amount, dealer_id, proxy.
 */
package com.aldavex.android.remote.model.bid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PlaceBidBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PlaceBidBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "amount",
      "dealer_id",
      "proxy",
  )

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "amount")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "dealerId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "proxy")

  public override fun fromJson(reader: JsonReader): PlaceBidBody {
    var amount: Int? = null
    var dealerId: Int? = null
    var proxy: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)
        1 -> dealerId = nullableIntAdapter.fromJson(reader)
        // A JSON null for proxy throws at once and is not treated as false.
        2 -> proxy = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("proxy", "proxy",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"amount":500,"proxy":true} gives PlaceBidBody(500, null, true), while
    // {"amount":500} throws, naming proxy.
    return PlaceBidBody(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        dealerId = dealerId,
        proxy = proxy ?: throw Util.missingProperty("proxy", "proxy", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PlaceBidBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    intAdapter.toJson(writer, value_.amount)
    writer.name("dealer_id")
    nullableIntAdapter.toJson(writer, value_.dealerId)
    writer.name("proxy")
    booleanAdapter.toJson(writer, value_.proxy)
    writer.endObject()
  }

  /**
   * 34 is the length of GeneratedJsonAdapter(PlaceBidBody): 21 + 12 + 1.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("PlaceBidBody").append(')') }
}
