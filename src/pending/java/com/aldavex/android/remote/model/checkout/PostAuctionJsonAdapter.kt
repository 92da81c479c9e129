/*
 * Converts a PostAuction to and from a JSON object with three optional integer amounts, buyer_fee,
 * buyer_credit and buyer_total, plus a required finalized flag. The amounts go through a nullable
 * Int adapter, so an absent key and an explicit null both leave the property null. finalized still
 * throws on a null or a missing key. toJson always names all four keys, and how a null amount
 * appears in the output depends on the writer's serializeNulls setting.
 */
package com.aldavex.android.remote.model.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostAuctionJsonAdapter(moshi: Moshi) : JsonAdapter<PostAuction>() {
  private val options: JsonReader.Options = JsonReader.Options.of("buyer_fee", "buyer_credit",
      "buyer_total", "finalized")

  /**
   * javaObjectType asks Moshi for the boxed Integer adapter, which returns null for a JSON null
   * instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "buyerFee")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "finalized")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("PostAuction").append(')')
  }

  override fun fromJson(reader: JsonReader): PostAuction {
    var buyerFee: Int? = null
    var buyerCredit: Int? = null
    var buyerTotal: Int? = null
    var finalized: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No null check is made here, so {"buyer_fee": null} leaves buyerFee null, and a repeated
        // key overwrites the earlier value.
        0 -> buyerFee = nullableIntAdapter.fromJson(reader)
        1 -> buyerCredit = nullableIntAdapter.fromJson(reader)
        2 -> buyerTotal = nullableIntAdapter.fromJson(reader)
        3 -> finalized = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("finalized",
            "finalized", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only finalized is checked for absence; an object such as {"finalized": true} yields a
    // PostAuction whose three amounts are all null.
    var result = PostAuction(
                buyerFee = buyerFee,
        buyerCredit = buyerCredit,
        buyerTotal = buyerTotal,
        finalized = finalized ?: throw Util.missingProperty("finalized", "finalized", reader)
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value: PostAuction?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("buyer_fee")
    nullableIntAdapter.toJson(writer, value.buyerFee)
    writer.name("buyer_credit")
    nullableIntAdapter.toJson(writer, value.buyerCredit)
    writer.name("buyer_total")
    nullableIntAdapter.toJson(writer, value.buyerTotal)
    writer.name("finalized")
    booleanAdapter.toJson(writer, value.finalized)
    writer.endObject()
  }
}
