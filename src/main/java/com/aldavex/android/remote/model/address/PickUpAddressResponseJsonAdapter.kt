/*
 * Converts JSON objects with seven string keys to and from PickUpAddressResponse instances through
 * Moshi's streaming reader and writer. Reading matches each key against a fixed options table,
 * keeps its value in a local, and hands all seven locals to the constructor in table order;
 * writing emits the same keys in that same order. One shared string adapter handles every field,
 * so each field may be null.
 */
package com.aldavex.android.remote.model.address

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
public class PickUpAddressResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PickUpAddressResponse>() {
  /**
   * Index positions here must match the when branches in fromJson, e.g. "city" is index 3 and
   * lands in _city; reordering this list alone would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "dealer_id", "address",
      "city", "region", "type", "zip_code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  override fun toString(): String = "GeneratedJsonAdapter(PickUpAddressResponse)"

  override fun fromJson(reader: JsonReader): PickUpAddressResponse {
    reader.beginObject()
    // Locals start as null, so a key missing from the JSON leaves that field null; if a key
    // repeats, the last value read wins.
    var _id: String? = null
    var _dealer_id: String? = null
    var _address: String? = null
    var _city: String? = null
    var _region: String? = null
    var _type: String? = null
    var _zip_code: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> _id = nullableStringAdapter.fromJson(reader)
        1 -> _dealer_id = nullableStringAdapter.fromJson(reader)
        2 -> _address = nullableStringAdapter.fromJson(reader)
        3 -> _city = nullableStringAdapter.fromJson(reader)
        4 -> _region = nullableStringAdapter.fromJson(reader)
        5 -> _type = nullableStringAdapter.fromJson(reader)
        6 -> _zip_code = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped too, otherwise the next selectName would read the unknown
          // value as if it were a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are positional and must follow the constructor's parameter order, not the JSON key
    // order.
    return PickUpAddressResponse(
        _id,
        _dealer_id,
        _address,
        _city,
        _region,
        _type,
        _zip_code
    )
  }

  override fun toJson(writer: JsonWriter, value_: PickUpAddressResponse?) {
    // Only a null top-level value is rejected; null fields inside a non-null value are still
    // handed to the string adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is named, but whether a null field actually appears in the output depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("dealer_id")
    nullableStringAdapter.toJson(writer, value_.dealer_id)
    writer.name("address")
    nullableStringAdapter.toJson(writer, value_.address)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("region")
    nullableStringAdapter.toJson(writer, value_.region)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("zip_code")
    nullableStringAdapter.toJson(writer, value_.zip_code)
    writer.endObject()
  }
}
