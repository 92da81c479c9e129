/*
 * Maps CarfaxVehicle to and from a JSON object with model, make and year keys, all optional.
 * Because no field is required, fromJson never throws for missing or null values. Any absent key
 * simply stays null, and unknown keys are skipped.
 */
package com.aldavex.android.remote.model.carfax

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CarfaxVehicleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CarfaxVehicle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("model", "make", "year")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "model")

  /**
   * Uses the boxed Integer type, so a JSON null maps to a null year instead of failing as a
   * primitive int would.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "year")

  /**
   * 35 is 21 prefix characters plus 13 for CarfaxVehicle plus 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("CarfaxVehicle").append(')') }

  override fun fromJson(reader: JsonReader): CarfaxVehicle {
    var model: String? = null
    var make: String? = null
    var year: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> model = nullableStringAdapter.fromJson(reader)
        1 -> make = nullableStringAdapter.fromJson(reader)
        2 -> year = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CarfaxVehicle(
        model = model,
        make = make,
        year = year
    )
  }

  /**
   * Null vehicle fields are still handed to the child adapters, which write them as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: CarfaxVehicle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("model")
    nullableStringAdapter.toJson(writer, value_.model)
    writer.name("make")
    nullableStringAdapter.toJson(writer, value_.make)
    writer.name("year")
    nullableIntAdapter.toJson(writer, value_.year)
    writer.endObject()
  }
}
