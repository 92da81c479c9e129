/*
 * Reads and writes the JSON object that describes a range answer: minimum and maximum values,
 * labels, suffixes and placeholders, plus a data type and a required flag. Three nullable adapters
 * from the Moshi instance split the work: strings, Doubles for the two bounds, and a Boolean for
 * required. fromJson collects each key into a local and builds CRV2RangeAnswerJson once the object
 * closes. toJson writes all ten keys back under the same snake_case names.
 */
package com.aldavex.android.remote.model.conditionreport.conditionreportv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CRV2RangeAnswerJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CRV2RangeAnswerJson>() {
  /**
   * The position of each name here is the index selectName returns, so "required" at index 9
   * reaches the branch that uses the Boolean adapter; reordering this list without the when
   * branches would send values to the wrong fields or adapters.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data_type", "max_label",
      "max_value", "min_label", "min_value", "max_suffix", "min_suffix", "max_placeholder",
      "min_placeholder", "required")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "dataType")

  /**
   * Uses the boxed Double type so a JSON null yields a null bound instead of failing as a
   * primitive would.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "maxValue")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "required")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CRV2RangeAnswerJson").append(')') }

  override fun fromJson(reader: JsonReader): CRV2RangeAnswerJson {
    var dataType: String? = null
    var maxLabel: String? = null
    var maxValue: Double? = null
    var minLabel: String? = null
    var minValue: Double? = null
    var maxSuffix: String? = null
    var minSuffix: String? = null
    var maxPlaceHolder: String? = null
    var minPlaceHolder: String? = null
    var required: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Every field is optional, so absent or null keys leave nulls and unknown keys are skipped
      // whole. min_value and max_value are stored as read and are not compared.
      when (reader.selectName(options)) {
        0 -> dataType = nullableStringAdapter.fromJson(reader)
        1 -> maxLabel = nullableStringAdapter.fromJson(reader)
        2 -> maxValue = nullableDoubleAdapter.fromJson(reader)
        3 -> minLabel = nullableStringAdapter.fromJson(reader)
        4 -> minValue = nullableDoubleAdapter.fromJson(reader)
        5 -> maxSuffix = nullableStringAdapter.fromJson(reader)
        6 -> minSuffix = nullableStringAdapter.fromJson(reader)
        7 -> maxPlaceHolder = nullableStringAdapter.fromJson(reader)
        8 -> minPlaceHolder = nullableStringAdapter.fromJson(reader)
        9 -> required = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CRV2RangeAnswerJson(
        dataType = dataType,
        maxLabel = maxLabel,
        maxValue = maxValue,
        minLabel = minLabel,
        minValue = minValue,
        maxSuffix = maxSuffix,
        minSuffix = minSuffix,
        maxPlaceholder = maxPlaceHolder,
        minPlaceholder = minPlaceHolder,
        required = required
    )
  }

  /**
   * Names are written in the same order as the options list. A null value must be handled by
   * wrapping this adapter with nullSafe rather than passed in here.
   */
  override fun toJson(writer: JsonWriter, value: CRV2RangeAnswerJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data_type")
    nullableStringAdapter.toJson(writer, value.dataType)
    writer.name("max_label")
    nullableStringAdapter.toJson(writer, value.maxLabel)
    writer.name("max_value")
    nullableDoubleAdapter.toJson(writer, value.maxValue)
    writer.name("min_label")
    nullableStringAdapter.toJson(writer, value.minLabel)
    writer.name("min_value")
    nullableDoubleAdapter.toJson(writer, value.minValue)
    writer.name("max_suffix")
    nullableStringAdapter.toJson(writer, value.maxSuffix)
    writer.name("min_suffix")
    nullableStringAdapter.toJson(writer, value.minSuffix)
    writer.name("max_placeholder")
    nullableStringAdapter.toJson(writer, value.maxPlaceholder)
    writer.name("min_placeholder")
    nullableStringAdapter.toJson(writer, value.minPlaceholder)
    writer.name("required")
    nullableBooleanAdapter.toJson(writer, value.required)
    writer.endObject()
  }
}
