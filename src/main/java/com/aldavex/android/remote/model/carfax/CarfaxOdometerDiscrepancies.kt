/*
 * Wraps one optional problem record for an odometer discrepancy entry.
 */
package com.aldavex.android.remote.model.carfax

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarfaxOdometerDiscrepancies(
	@Json(name = "problem_record") val problemRecord: CarfaxProblemRecord?
)
