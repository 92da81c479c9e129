/*
 * Describes a vehicle by model, make and year, each nullable and optional in JSON.
 */
package com.aldavex.android.remote.model.carfax

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarfaxVehicle(
  @Json(name = "model")
  val model: String?,

  @Json(name = "make")
  val make: String?,

  @Json(name = "year")
  val year: Int?
)
