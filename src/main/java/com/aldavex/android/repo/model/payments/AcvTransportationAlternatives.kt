/*
 * Holds distance and delivery-date labels as strings, each defaulting to empty.
 */
package com.aldavex.android.repo.model.payments

data class AcvTransportationAlternatives(
        val distanceLabel: String = "",
        val estimatedDeliveryDateValue: String = ""
)
