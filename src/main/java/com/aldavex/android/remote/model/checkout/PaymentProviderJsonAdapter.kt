/*
 * Maps a PaymentProvider to and from a JSON object whose keys are id (integer), api_name and
 * display_name (strings) and default (boolean), all required and non-null. The three value
 * adapters are fetched from Moshi once, when this adapter is constructed, and both string fields
 * share one of them. fromJson fills nullable locals while it scans and checks for absent keys only
 * after endObject. toJson writes the keys in the order id, api_name, display_name, default.
 */
package com.aldavex.android.remote.model.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentProviderJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentProvider>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "api_name", "display_name",
      "default")

  /**
   * Int::class.java is the primitive int type; the nullable amounts in PostAuction are read
   * through javaObjectType instead.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "apiName")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "default")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PaymentProvider").append(')')
  }

  override fun fromJson(reader: JsonReader): PaymentProvider {
    var id: Int? = null
    var apiName: String? = null
    var displayName: String? = null
    var default: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A number that cannot be read as an int, such as 3000000000 or 1.5, makes the reader fail
        // instead of being truncated.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> apiName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiName",
            "api_name", reader)
        2 -> displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName",
            "display_name", reader)
        3 -> default = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("default",
            "default", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each elvis turns a key that never appeared into a missing-property error; for example, an
    // object without api_name fails naming apiName and api_name.
    var result = PaymentProvider(
                id = id ?: throw Util.missingProperty("id", "id", reader),
        apiName = apiName ?: throw Util.missingProperty("apiName", "api_name", reader),
        displayName = displayName ?: throw Util.missingProperty("displayName", "display_name",
                reader), default = default ?: throw Util.missingProperty("default", "default",
                reader)
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value: PaymentProvider?) {
    // Null is refused; wrap the adapter with nullSafe() to write an absent PaymentProvider.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("api_name")
    stringAdapter.toJson(writer, value.apiName)
    writer.name("display_name")
    stringAdapter.toJson(writer, value.displayName)
    writer.name("default")
    booleanAdapter.toJson(writer, value.default)
    writer.endObject()
  }
}
