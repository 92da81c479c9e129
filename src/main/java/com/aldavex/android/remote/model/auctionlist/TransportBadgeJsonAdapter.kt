/*
 * Converts TransportBadge to and from a JSON object with the keys text, icon and variant, all
 * three handled by one nullable String adapter obtained from Moshi. Reading never fails for a
 * missing key, because each field just stays null. Writing always emits the three names in a fixed
 * order, and whether a null value actually appears is left to the writer's null settings.
 */
package com.aldavex.android.remote.model.auctionlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TransportBadgeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TransportBadge>() {
  /**
   * selectName returns the index of a matched name in this list, so the when branches 0 to 2 must
   * stay in the same order as these names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "icon", "variant")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "text")

  /**
   * Capacity 36 is the exact length of GeneratedJsonAdapter(TransportBadge): 21 + 14 + 1.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("TransportBadge").append(')') }

  override fun fromJson(reader: JsonReader): TransportBadge {
    var text: String? = null
    var icon: String? = null
    var variant: String? = null
    reader.beginObject()
    // If a key repeats, the later value overwrites the earlier one, so the last value wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> text = nullableStringAdapter.fromJson(reader)
        1 -> icon = nullableStringAdapter.fromJson(reader)
        2 -> variant = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TransportBadge(
        text = text,
        icon = icon,
        variant = variant,
    )
  }

  override fun toJson(writer: JsonWriter, value_: TransportBadge?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value_.icon)
    writer.name("variant")
    nullableStringAdapter.toJson(writer, value_.variant)
    writer.endObject()
  }
}
