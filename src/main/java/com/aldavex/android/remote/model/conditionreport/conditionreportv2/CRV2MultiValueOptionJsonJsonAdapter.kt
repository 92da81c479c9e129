/*
 * Converts between the JSON object for one multi-value option and CRV2MultiValueOptionJson, using
 * five string keys. A single nullable string adapter, obtained once from the Moshi instance passed
 * to the constructor, handles all five keys in both directions.
 */
package com.aldavex.android.remote.model.conditionreport.conditionreportv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CRV2MultiValueOptionJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CRV2MultiValueOptionJson>() {
  /**
   * The position of each key here is the index selectName returns, so the when branches in
   * fromJson must follow the same order; "placeholder" maps to the property placeHolder.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "value", "suffix",
      "placeholder", "display_name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("CRV2MultiValueOptionJson").append(')') }

  override fun fromJson(reader: JsonReader): CRV2MultiValueOptionJson {
    var type: String? = null
    var value: String? = null
    var suffix: String? = null
    var placeholder: String? = null
    var displayName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that is absent or JSON null leaves its property null, and a repeated key overwrites
      // the earlier value, so the last one wins.
      when (reader.selectName(options)) {
        0 -> type = nullableStringAdapter.fromJson(reader)
        1 -> value = nullableStringAdapter.fromJson(reader)
        2 -> suffix = nullableStringAdapter.fromJson(reader)
        3 -> placeholder = nullableStringAdapter.fromJson(reader)
        4 -> displayName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CRV2MultiValueOptionJson(
        type = type,
        value = value,
        suffix = suffix,
        placeHolder = placeholder,
        displayName = displayName
    )
  }

  /**
   * All five names are written in a fixed order. Null properties go through the string adapter's
   * null handling, so whether their keys appear depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: CRV2MultiValueOptionJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value.value)
    writer.name("suffix")
    nullableStringAdapter.toJson(writer, value.suffix)
    writer.name("placeholder")
    nullableStringAdapter.toJson(writer, value.placeHolder)
    writer.name("display_name")
    nullableStringAdapter.toJson(writer, value.displayName)
    writer.endObject()
  }
}
