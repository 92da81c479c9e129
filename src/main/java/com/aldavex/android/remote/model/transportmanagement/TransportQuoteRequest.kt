/*
 * Carries the vehicle, dealer and both ZIP codes sent when requesting a transport quote.
 */
package com.aldavex.android.remote.model.transportmanagement

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName keys fix the JSON names, so renaming those properties keeps the format; vin
 * serializes under its own name.
 */
@Serializable
data class TransportQuoteRequest(
    val vin: String,
    @SerialName("inop")
    val isVehicleInOperable: Boolean,
    @SerialName("dealer_id")
    val dealerId: Int,
    @SerialName("pickup_zip")
    val pickupZip: String,
    @SerialName("delivery_zip")
    val deliveryZip: String,
)
