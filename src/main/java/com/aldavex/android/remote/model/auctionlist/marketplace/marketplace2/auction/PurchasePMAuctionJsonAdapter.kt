/*
 * Converts PurchasePMAuction to and from a JSON object keyed id, amount, buyer_user_id and
 * buyer_dealer_id, using one Moshi int adapter and one string adapter shared across the fields.
 * Reading gathers the values into nullable locals in any key order and builds the object only
 * after endObject, while writing always uses the same key order. A null value or a missing key
 * throws rather than producing a partial object.
 */
package com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.auction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

public class PurchasePMAuctionJsonAdapter : JsonAdapter<PurchasePMAuction> {
  /**
   * The order here sets the indexes that selectName returns, from id as 0 to buyer_dealer_id as 3,
   * and the branches in fromJson match on those indexes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "amount",
      "buyer_user_id", "buyer_dealer_id")

  private val stringAdapter: JsonAdapter<String>

  private val intAdapter: JsonAdapter<Int>

  public constructor(moshi: Moshi) {
    val type_string_String: Type = String::class.java
    val emptySet_string_String: Set<Annotation> = emptySet()
    this.stringAdapter = moshi.adapter<String>(type_string_String,
        emptySet_string_String, "buyerUserId")

    val type_int_Int: Type = Int::class.javaPrimitiveType!!
    val emptySet_int_Int: Set<Annotation> = emptySet()
    this.intAdapter = moshi.adapter<Int>(type_int_Int, emptySet_int_Int, "auctionId")
  }

  @Suppress("DEPRECATION")
  public override fun fromJson(reader: JsonReader): PurchasePMAuction {
    var buyerDealerId: String? = null
    var auctionId: Int? = null
    var amount: Int? = null
    var buyerUserId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A repeated key keeps its last value, because each branch overwrites the local.
        0 -> {
          auctionId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("auctionId", "id",
              reader)

        }
        1 -> {
          amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("floorPrice", "amount",
              reader)

        }
        2 -> {
          buyerUserId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buyerUserId",
              "buyer_user_id", reader)
        }
        3 -> {
          buyerDealerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "buyerDealerId", "buyer_dealer_id", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well leaves the reader at the next name, even when the unknown
          // value is a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The arguments are positional, so their order must match the constructor. Input that lacks
    // buyer_dealer_id, for example, throws here once the whole object has been read.
    return PurchasePMAuction(auctionId ?: throw Util.missingProperty("auctionId", "id",
        reader), amount ?: throw Util.missingProperty("floorPrice", "amount", reader),
        buyerUserId ?: throw Util.missingProperty("buyerUserId", "buyer_user_id", reader),
        buyerDealerId ?: throw Util.missingProperty("buyerDealerId", "buyer_dealer_id", reader))
  }

  public override fun toJson(writer: JsonWriter, value_: PurchasePMAuction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.auctionId)
    writer.name("amount")
    intAdapter.toJson(writer, value_.floorPrice)
    writer.name("buyer_user_id")
    stringAdapter.toJson(writer, value_.buyerUserId)
    writer.name("buyer_dealer_id")
    stringAdapter.toJson(writer, value_.buyerDealerId)
    writer.endObject()
  }

  public override fun toString(): String {
    // 39 is the exact length of the built text: 21 for the prefix, 17 for the class name and 1 for
    // the closing parenthesis.
    return buildString(39) {
      append("GeneratedJsonAdapter(").append("PurchasePMAuction").append(')')
    }
  }
}
