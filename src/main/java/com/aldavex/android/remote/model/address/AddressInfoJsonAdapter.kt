/*
 * Converts AddressInfo to and from a JSON object with one required addresses key, handing the
 * nested value to a Moshi adapter for Addresses.
 */
package com.aldavex.android.remote.model.address

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddressInfo>() {
  /**
   * selectName returns 0 for addresses and -1 for any other key, whose name and value are skipped
   * without being read.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("addresses")

  private val addressesAdapter: JsonAdapter<Addresses> =
      moshi.adapter(Addresses::class.java, emptySet(), "addresses")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("AddressInfo").append(')') }

  override fun fromJson(reader: JsonReader): AddressInfo {
    var addresses: Addresses? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws immediately; a missing key is only detected after
        // endObject.
        0 -> addresses = addressesAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("addresses", "addresses", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Repeated addresses keys leave the last value read.
    return AddressInfo(
        addresses = addresses ?: throw Util.missingProperty("addresses", "addresses", reader)
    )
  }

  /**
   * Writing needs a non-null value, so nullable fields have to go through a nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: AddressInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("addresses")
    addressesAdapter.toJson(writer, value_.addresses)
    writer.endObject()
  }
}
