/*
 * Converts CarfaxProblemRecord to and from a JSON object with the keys date, odometer_reading,
 * display_text and source. fromJson matches each key against options and reads its value into a
 * local variable. It builds the record only after endObject, so a missing required key is detected
 * only once the whole object has been read. toJson writes all four keys in a fixed order through
 * the same two string adapters.
 */
package com.aldavex.android.remote.model.carfax

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CarfaxProblemRecordJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CarfaxProblemRecord>() {
  /**
   * The index order here drives the when branches in fromJson: 0 is date, 1 is odometer_reading, 2
   * is display_text and 3 is source, so reordering these names breaks that mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date", "odometer_reading",
      "display_text", "source")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "date")

  /**
   * Both required fields share this adapter; the null checks in fromJson catch a JSON null that it
   * returns.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "odometerReading")

  /**
   * The capacity of 41 is exact: 21 characters of prefix, 19 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CarfaxProblemRecord").append(')') }

  override fun fromJson(reader: JsonReader): CarfaxProblemRecord {
    var date: String? = null
    var odometerReading: String? = null
    var displayText: String? = null
    var source: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> date = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null fails here at once with unexpectedNull, while an absent key fails
        // later with missingProperty.
        1 -> odometerReading = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("odometerReading", "odometer_reading", reader)
        2 -> displayText = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("displayText", "display_text", reader)
        3 -> source = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CarfaxProblemRecord(
        date = date,
        odometerReading = odometerReading ?:
            throw Util.missingProperty("odometerReading", "odometer_reading", reader),
        displayText = displayText ?: throw Util.missingProperty("displayText", "display_text",
            reader),
        source = source
    )
  }

  override fun toJson(writer: JsonWriter, value_: CarfaxProblemRecord?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    nullableStringAdapter.toJson(writer, value_.date)
    writer.name("odometer_reading")
    stringAdapter.toJson(writer, value_.odometerReading)
    writer.name("display_text")
    stringAdapter.toJson(writer, value_.displayText)
    writer.name("source")
    nullableStringAdapter.toJson(writer, value_.source)
    writer.endObject()
  }
}
