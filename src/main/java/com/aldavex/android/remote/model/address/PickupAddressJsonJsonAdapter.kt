/*
 * Converts JSON objects with seven string keys to and from PickupAddressJson through Moshi's
 * streaming reader and writer. fromJson matches each key against the options table, stores the
 * value in a local, then builds the object positionally; toJson writes the keys in that same
 * order, with "id" last. A single shared string adapter reads and writes every field.
 */
package com.aldavex.android.remote.model.address

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
public class PickupAddressJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PickupAddressJson>() {
  /**
   * Order matches the when branches below: "dealer_id" is index 0 and "id" is index 6, so this
   * list and the branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dealer_id", "address", "city",
      "region", "type", "zip_code", "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "dealerId")

  override fun toString(): String = "GeneratedJsonAdapter(PickupAddressJson)"

  override fun fromJson(reader: JsonReader): PickupAddressJson {
    reader.beginObject()
    // Every local starts null, so any absent key yields a null field, and a repeated key keeps its
    // last value.
    var _dealerId: String? = null
    var _address: String? = null
    var _city: String? = null
    var _region: String? = null
    var _type: String? = null
    var _zipCode: String? = null
    var _id: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> _dealerId = nullableStringAdapter.fromJson(reader)
        1 -> _address = nullableStringAdapter.fromJson(reader)
        2 -> _city = nullableStringAdapter.fromJson(reader)
        3 -> _region = nullableStringAdapter.fromJson(reader)
        4 -> _type = nullableStringAdapter.fromJson(reader)
        5 -> _zipCode = nullableStringAdapter.fromJson(reader)
        6 -> _id = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name without its value would leave the reader misaligned for the next
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Order follows PickupAddressJson's declared parameters, dealerId first and id last, so
    // swapping arguments would silently mix fields of the same String type.
    return PickupAddressJson(
        _dealerId,
        _address,
        _city,
        _region,
        _type,
        _zipCode,
        _id
    )
  }

  override fun toJson(writer: JsonWriter, value_: PickupAddressJson?) {
    // A null object is refused here; null individual fields are passed on to the string adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dealer_id")
    nullableStringAdapter.toJson(writer, value_.dealerId)
    writer.name("address")
    nullableStringAdapter.toJson(writer, value_.address)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("region")
    nullableStringAdapter.toJson(writer, value_.region)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("zip_code")
    nullableStringAdapter.toJson(writer, value_.zipCode)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
