/*
 * Converts SellerInfo to and from a JSON object with four required members: three integers and a
 * string. Reading stores each matched value in a local nullable slot and builds the object only
 * after the closing brace, once all four are set. Writing emits the four keys in a fixed order.
 */
package com.aldavex.android.remote.model.liveauction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SellerInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SellerInfo>() {
  /**
   * Index order here must match the when branches in fromJson: 0 dealer_id, 1 dealership_type, 2
   * user_id, 3 zip_code.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dealer_id", "dealership_type",
      "user_id", "zip_code")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "dealer_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "zip_code")

  /**
   * Capacity 32 is the exact length of the result: 21 prefix characters, 10 for the type name and
   * one closing parenthesis.
   */
  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("SellerInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): SellerInfo {
    var dealer_id: Int? = null
    var dealership_type: Int? = null
    var user_id: Int? = null
    var zip_code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present key whose value is JSON null fails here. A repeated key overwrites the earlier
        // value.
        0 -> dealer_id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dealer_id",
            "dealer_id", reader)
        1 -> dealership_type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dealership_type",
            "dealership_type", reader)
        2 -> user_id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user_id",
            "user_id", reader)
        3 -> zip_code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zip_code",
            "zip_code", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips move the reader past the unknown name and its value, so extra keys are
          // ignored rather than rejected.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key still unread throws here, so SellerInfo is never built from a partial set.
    return SellerInfo(
        dealer_id = dealer_id ?: throw Util.missingProperty("dealer_id", "dealer_id", reader),
        dealership_type = dealership_type ?: throw Util.missingProperty("dealership_type",
            "dealership_type", reader),
        user_id = user_id ?: throw Util.missingProperty("user_id", "user_id", reader),
        zip_code = zip_code ?: throw Util.missingProperty("zip_code", "zip_code", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SellerInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dealer_id")
    intAdapter.toJson(writer, value_.dealer_id)
    writer.name("dealership_type")
    intAdapter.toJson(writer, value_.dealership_type)
    writer.name("user_id")
    intAdapter.toJson(writer, value_.user_id)
    writer.name("zip_code")
    stringAdapter.toJson(writer, value_.zip_code)
    writer.endObject()
  }
}
