/*
 * Converts MakeOfferResponse to and from JSON. fromJson reads keys in any order and dispatches on
 * each key's index in the options table to one of five adapters, skipping unknown keys, then
 * builds the response with every field but amount allowed to stay null. toJson writes all nine
 * keys in a fixed order. Adapters are looked up once here and reused on every call.
 */
package com.aldavex.android.remote.model.makeoffer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MakeOfferResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MakeOfferResponse>() {
  /**
   * Positions here are the indices 0 to 8 matched in fromJson, so reordering these names means
   * changing the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "creator", "offer_entity",
      "auction", "created", "updated", "amount", "offer_state", "rejection_reason")

  /**
   * Shared by id, offer_entity and offer_state, and a JSON null yields null rather than an error.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableCreatorAdapter: JsonAdapter<Creator?> = moshi.adapter(Creator::class.java,
      emptySet(), "creator")

  private val nullableAuctionAdapter: JsonAdapter<Auction?> = moshi.adapter(Auction::class.java,
      emptySet(), "auction")

  /**
   * Shared by created, updated and rejection_reason, and the values stay as raw strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "created")

  /**
   * The only non-null adapter, since amount is the one required field.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "amount")

  /**
   * 39 equals the output length: 21 for the prefix, 17 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("MakeOfferResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): MakeOfferResponse {
    var id: Int? = null
    var creator: Creator? = null
    var offerEntity: Int? = null
    var auction: Auction? = null
    var created: String? = null
    var updated: String? = null
    var amount: Float? = null
    var offerState: Int? = null
    var rejectionReason: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> creator = nullableCreatorAdapter.fromJson(reader)
        2 -> offerEntity = nullableIntAdapter.fromJson(reader)
        3 -> auction = nullableAuctionAdapter.fromJson(reader)
        4 -> created = nullableStringAdapter.fromJson(reader)
        5 -> updated = nullableStringAdapter.fromJson(reader)
        // A JSON null for amount throws unexpectedNull, while a missing key is caught by
        // missingProperty when the object is built.
        6 -> amount = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)
        7 -> offerState = nullableIntAdapter.fromJson(reader)
        8 -> rejectionReason = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are discarded together with their whole value, so extra server fields do
          // not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MakeOfferResponse(
        id = id,
        creator = creator,
        offerEntity = offerEntity,
        auction = auction,
        created = created,
        updated = updated,
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        offerState = offerState,
        rejectionReason = rejectionReason
    )
  }

  override fun toJson(writer: JsonWriter, value_: MakeOfferResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("creator")
    nullableCreatorAdapter.toJson(writer, value_.creator)
    writer.name("offer_entity")
    nullableIntAdapter.toJson(writer, value_.offerEntity)
    writer.name("auction")
    nullableAuctionAdapter.toJson(writer, value_.auction)
    writer.name("created")
    nullableStringAdapter.toJson(writer, value_.created)
    writer.name("updated")
    nullableStringAdapter.toJson(writer, value_.updated)
    writer.name("amount")
    floatAdapter.toJson(writer, value_.amount)
    writer.name("offer_state")
    nullableIntAdapter.toJson(writer, value_.offerState)
    writer.name("rejection_reason")
    nullableStringAdapter.toJson(writer, value_.rejectionReason)
    writer.endObject()
  }
}
