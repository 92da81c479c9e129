/*
 * Converts a DestinationAddress to and from a JSON object with four required string keys:
 * postal_code, address_line_one, city and region. Reading walks the object once and keeps each
 * value in a local, skipping keys it does not know. Only after endObject does it build the model,
 * so an absent key fails with both the Kotlin property name and the JSON key. Writing emits the
 * same four keys in a fixed order through one shared string adapter.
 */
package com.aldavex.android.remote.model.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DestinationAddressJsonAdapter(moshi: Moshi) : JsonAdapter<DestinationAddress>() {
  /**
   * The position of each name here is the index that the when in fromJson switches on, so any
   * reordering must be matched there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("postal_code", "address_line_one",
      "city", "region")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "postalCode")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("DestinationAddress").append(')')
  }

  override fun fromJson(reader: JsonReader): DestinationAddress {
    var postalCode: String? = null
    var addressLineOne: String? = null
    var city: String? = null
    var region: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns a name's position in options, or -1 for an unlisted name; if a key
      // repeats in the input, its last value wins.
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once instead of being treated as absent; for example,
        // {"city": null} fails naming property city.
        0 -> postalCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postalCode",
            "postal_code", reader)
        1 -> addressLineOne = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "addressLineOne", "address_line_one", reader)
        2 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city",
            reader)
        3 -> region = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("region", "region",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var result = DestinationAddress(
                postalCode = postalCode ?: throw Util.missingProperty("postalCode", "postal_code",
                        reader),
        addressLineOne = addressLineOne ?: throw Util.missingProperty("addressLineOne",
                "address_line_one", reader),
        city = city ?: throw Util.missingProperty("city", "city", reader),
        region = region ?: throw Util.missingProperty("region", "region", reader)
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value: DestinationAddress?) {
    // The adapter itself rejects null, so a nullable DestinationAddress has to go through
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("postal_code")
    stringAdapter.toJson(writer, value.postalCode)
    writer.name("address_line_one")
    stringAdapter.toJson(writer, value.addressLineOne)
    writer.name("city")
    stringAdapter.toJson(writer, value.city)
    writer.name("region")
    stringAdapter.toJson(writer, value.region)
    writer.endObject()
  }
}
