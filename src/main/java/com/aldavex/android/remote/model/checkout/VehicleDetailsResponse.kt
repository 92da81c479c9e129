/*
 * Kotlinx-serialization model of a vehicle's checkout details; every field has a default, so any
 * key may be absent.
 */
package com.aldavex.android.remote.model.checkout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing year decodes as -1, but an explicit null stays null.
 */
@Serializable
data class VehicleDetailsResponse(
    val vin: String? = null,
    val year: Int? = -1,
    val make: String? = null,
    val model: String? = null,
    val trim: String? = null,
    val style: String? = null,
    @SerialName("class_name") val className: String? = null
)
