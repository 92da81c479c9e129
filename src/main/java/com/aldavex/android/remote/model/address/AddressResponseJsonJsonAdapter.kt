/*
 * Converts AddressResponseJson to and from JSON. Keys may come in any order: each is read into a
 * nullable local, and the object is built only after both api_version and data have been seen. The
 * integer goes through Moshi's Int adapter, and the payload goes through the AddressData adapter,
 * which in turn reads AddressesJson.
 */
package com.aldavex.android.remote.model.address

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressResponseJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddressResponseJson>() {
  /**
   * The order of the options sets the indexes matched below: 0 for api_version and 1 for data.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("api_version", "data")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "apiVersion")

  private val addressDataAdapter: JsonAdapter<AddressData> =
      moshi.adapter(AddressData::class.java, emptySet(), "data")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AddressResponseJson").append(')') }

  override fun fromJson(reader: JsonReader): AddressResponseJson {
    var apiVersion: Int? = null
    var data: AddressData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> apiVersion = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("apiVersion", "api_version", reader)
        // Error messages name the property data_ even though the JSON key is data.
        1 -> data = addressDataAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object with data but no api_version throws a missing-property error here,
    // after the whole object has been consumed.
    return AddressResponseJson(
        apiVersion = apiVersion ?: throw Util.missingProperty("apiVersion", "api_version", reader),
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AddressResponseJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are always written, with api_version first.
    writer.beginObject()
    writer.name("api_version")
    intAdapter.toJson(writer, value_.apiVersion)
    writer.name("data")
    addressDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
