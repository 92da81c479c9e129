/*
 * Converts MakeOfferRequest to and from a JSON object keyed amount and dealer_id. fromJson scans
 * the keys once, collecting values into locals and requiring both to be present and non-null, and
 * toJson writes both keys in that same fixed order.
 */
package com.aldavex.android.remote.model.makeoffer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MakeOfferRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MakeOfferRequest>() {
  /**
   * selectName returns 0 for amount and 1 for dealer_id, and the when branches below depend on
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "dealer_id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "amount")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("MakeOfferRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): MakeOfferRequest {
    var amount: Int? = null
    var dealerId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here, while a repeated key just overwrites the earlier
        // value.
        0 -> amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
            "amount", reader)
        1 -> dealerId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dealerId",
            "dealer_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key never seen leaves its local null, which throws missingProperty instead.
    return MakeOfferRequest(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        dealerId = dealerId ?: throw Util.missingProperty("dealerId", "dealer_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MakeOfferRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    intAdapter.toJson(writer, value_.amount)
    writer.name("dealer_id")
    intAdapter.toJson(writer, value_.dealerId)
    writer.endObject()
  }
}
