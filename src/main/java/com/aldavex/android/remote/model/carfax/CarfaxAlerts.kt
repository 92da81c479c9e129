/*
 * Holds the alert lists read from a JSON object; each list defaults to empty when its key is
 * absent.
 */
package com.aldavex.android.remote.model.carfax

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CarfaxAlerts(
	@Json(name = "exceptions") val exceptions: List<CarfaxExceptions> = emptyList(),
	@Json(name = "odometer_discrepancies") val discrepancies: List<CarfaxOdometerDiscrepancies> = emptyList(),
	@Json(name = "types_of_use") val typesOfUse: List<String> = emptyList()
)
