/*
 * Describes one problem record; odometerReading and displayText are declared non-null, while date
 * and source may be null.
 */
package com.aldavex.android.remote.model.carfax

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarfaxProblemRecord(
	@Json(name = "date") val date: String?,
	@Json(name = "odometer_reading") val odometerReading: String,
	@Json(name = "display_text") val displayText: String,
	@Json(name = "source") val source: String?
)
