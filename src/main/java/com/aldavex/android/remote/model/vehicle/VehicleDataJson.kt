package com.aldavex.android.remote.model.vehicle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The decoded vehicle of a VIN: its identity and the options the seller may pick from. The option
 * lists and colours default to empty; only year is required.
 */
@JsonClass(generateAdapter = true)
data class VehicleDataJson(
    @Json(name = "drivetrain_options") val driveTrainOptions: List<String> = emptyList(),
    @Json(name = "drivetrain_edit_options") val drivetrainEditOptions: List<String> = emptyList(),
    @Json(name = "style") val style: String?,
    @Json(name = "category") val category: String?,
    @Json(name = "basic_color") val basicColor: List<BasicColorJson> = emptyList(),
    @Json(name = "transmission") val transmission: String?,
    @Json(name = "fuel_type") val fuelType: String?,
    @Json(name = "engine_description") val engineDescription: String?,
    @Json(name = "model") val model: String?,
    @Json(name = "class_name") val className: String?,
    @Json(name = "id") val id: Int?,
    @Json(name = "drivetrain") val drivetrain: String?,
    @Json(name = "make") val make: String?,
    @Json(name = "trim_options") val trimOptions: List<String> = emptyList(),
    @Json(name = "year") val year: Int,
    @Json(name = "trim") val trim: String?,
)
