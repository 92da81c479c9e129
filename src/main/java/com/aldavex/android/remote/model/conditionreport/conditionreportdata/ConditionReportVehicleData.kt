/*
 * Carries vehicle data for a condition report with launch count, remaining launches, source and
 * status. Every field is nullable and has no default, so each must be passed explicitly.
 */
package com.aldavex.android.remote.model.conditionreport.conditionreportdata

import com.aldavex.android.remote.model.vehicle.VehicleDataJson
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConditionReportVehicleData(
    @Json(name = "launch_count") val launchCount: Int?,
    @Json(name = "vehicle_data") val vehicleData: VehicleDataJson?,
    @Json(name = "source") val source: String?,
    @Json(name = "remaining_launches") val remainingLaunches: Int?,
    @Json(name = "status") val status: String?
)
