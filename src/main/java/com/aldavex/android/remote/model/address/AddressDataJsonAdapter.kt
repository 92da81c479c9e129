/*
 * Converts AddressData to and from a JSON object holding one required addresses key, passing the
 * nested value to an AddressesJson adapter obtained from Moshi.
 */
package com.aldavex.android.remote.model.address

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddressData>() {
  /**
   * selectName returns index 0 when the key is addresses and -1 for any other key, whose name and
   * value are then skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("addresses")

  private val addressesJsonAdapter: JsonAdapter<AddressesJson> =
      moshi.adapter(AddressesJson::class.java, emptySet(), "addresses")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("AddressData").append(')') }

  override fun fromJson(reader: JsonReader): AddressData {
    var addresses: AddressesJson? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws at once, while an absent key throws only after the object has
        // been closed.
        0 -> addresses = addressesJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addresses", "addresses", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the addresses key appears more than once, the last value read wins.
    return AddressData(
        addresses = addresses ?: throw Util.missingProperty("addresses", "addresses", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AddressData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("addresses")
    addressesJsonAdapter.toJson(writer, value_.addresses)
    writer.endObject()
  }
}
