/*
 * Carries an optional vehicle and alerts plus a required status, bound to same-named JSON keys.
 */
package com.aldavex.android.remote.model.carfax

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarfaxResponse(
  @Json(name = "vehicle")
  val vehicle: CarfaxVehicle?,

  @Json(name = "alerts")
  val alerts: CarfaxAlerts?,

  @Json(name = "status")
  val status: String
)
