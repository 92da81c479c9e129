/*
 * Reads and writes ConditionReportVehicleData as a JSON object of five optional keys, with no
 * required-field checks. One Int adapter serves both launch counts and one String adapter serves
 * source and status, while vehicle_data goes to the adapter Moshi supplies for VehicleDataJson.
 * Reading fills nullable locals in any key order and passes them straight to the constructor, so a
 * missing key and an explicit JSON null both give null.
 */
package com.aldavex.android.remote.model.conditionreport.conditionreportdata

import com.aldavex.android.remote.model.vehicle.VehicleDataJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated-style Moshi adapter for [ConditionReportVehicleData]; every property is nullable.
 */
class ConditionReportVehicleDataJsonAdapter(moshi: Moshi) : JsonAdapter<ConditionReportVehicleData>() {
    /**
     * Positions match the when branches in fromJson, 0 through 4; reordering these without
     * updating those branches would route values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "launch_count",
        "vehicle_data",
        "source",
        "remaining_launches",
        "status"
    )
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "launchCount")
    private val nullableVehicleDataJsonAdapter: JsonAdapter<VehicleDataJson?> =
        moshi.adapter(VehicleDataJson::class.java, emptySet(), "vehicleData")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "source")

    override fun toString(): String = "GeneratedJsonAdapter(ConditionReportVehicleData)"

    override fun fromJson(reader: JsonReader): ConditionReportVehicleData {
        reader.beginObject()
        var launchCount: Int? = null
        var vehicleData: VehicleDataJson? = null
        var source: String? = null
        var remainingLaunches: Int? = null
        var status: String? = null
        while (reader.hasNext()) {
            // Unknown keys yield -1 and are skipped; if a key appears twice, the later value wins,
            // so status entries of "a" then "b" leave status as "b".
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> launchCount = nullableIntAdapter.fromJson(reader)
                1 -> vehicleData = nullableVehicleDataJsonAdapter.fromJson(reader)
                2 -> source = nullableStringAdapter.fromJson(reader)
                3 -> remainingLaunches = nullableIntAdapter.fromJson(reader)
                4 -> status = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ConditionReportVehicleData(
            launchCount = launchCount,
            vehicleData = vehicleData,
            source = source,
            remainingLaunches = remainingLaunches,
            status = status
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConditionReportVehicleData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five names are written even for null values; whether null entries appear in the
        // output follows the JsonWriter's serializeNulls setting.
        writer.beginObject()
        writer.name("launch_count")
        nullableIntAdapter.toJson(writer, value_.launchCount)
        writer.name("vehicle_data")
        nullableVehicleDataJsonAdapter.toJson(writer, value_.vehicleData)
        writer.name("source")
        nullableStringAdapter.toJson(writer, value_.source)
        writer.name("remaining_launches")
        nullableIntAdapter.toJson(writer, value_.remainingLaunches)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
