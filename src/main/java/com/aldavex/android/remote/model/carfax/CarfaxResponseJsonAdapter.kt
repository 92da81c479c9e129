/*
 * Reads and writes CarfaxResponse as a JSON object, passing the nested vehicle and alerts objects
 * to adapters obtained from the Moshi instance and reading status as a string. fromJson gathers
 * values into locals while walking the keys, then checks status after endObject, so a response
 * without status is rejected only after the whole object is consumed. Unknown keys are skipped,
 * and a repeated key keeps its last value.
 */
package com.aldavex.android.remote.model.carfax

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CarfaxResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CarfaxResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("vehicle", "alerts", "status")

  private val nullableCarfaxVehicleAdapter: JsonAdapter<CarfaxVehicle?> =
      moshi.adapter(CarfaxVehicle::class.java, emptySet(), "vehicle")

  private val nullableCarfaxAlertsAdapter: JsonAdapter<CarfaxAlerts?> =
      moshi.adapter(CarfaxAlerts::class.java, emptySet(), "alerts")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  /**
   * 36 is 21 prefix characters plus 14 for CarfaxResponse plus 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CarfaxResponse").append(')') }

  override fun fromJson(reader: JsonReader): CarfaxResponse {
    var vehicle: CarfaxVehicle? = null
    var alerts: CarfaxAlerts? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing or null vehicle or alerts key leaves that field null rather than failing.
        0 -> vehicle = nullableCarfaxVehicleAdapter.fromJson(reader)
        1 -> alerts = nullableCarfaxAlertsAdapter.fromJson(reader)
        2 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CarfaxResponse(
        vehicle = vehicle,
        alerts = alerts,
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  /**
   * Keys are always written in the order vehicle, alerts, status, whatever order they were read
   * in.
   */
  override fun toJson(writer: JsonWriter, value_: CarfaxResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("vehicle")
    nullableCarfaxVehicleAdapter.toJson(writer, value_.vehicle)
    writer.name("alerts")
    nullableCarfaxAlertsAdapter.toJson(writer, value_.alerts)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
