/*
 * Immutable vehicle description; style is the only nullable field and defaults to null, while year
 * defaults to zero.
 */
package com.aldavex.android.repo.model.payments

data class VehicleDetails(
    val vin: String = "",
    val year: Int = 0,
    val make: String = "",
    val model: String = "",
    val trim: String = "",
    val style: String? = null,
    val className: String = ""
)
