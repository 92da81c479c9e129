/*
 * Checkout data carrying a distance label and a delivery-date text.
 */
package com.aldavex.android.remote.model.checkout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding needs both snake_case keys present.
 */
@Serializable
data class AcvTransportationAlternatives(
    @SerialName("distance_label")
    val distanceLabel: String,
    @SerialName("estimated_delivery_date_value")
    val estimatedDeliveryDateValue: String
)
