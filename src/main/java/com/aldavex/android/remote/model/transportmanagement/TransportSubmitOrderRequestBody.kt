/*
 * Holds the serializable request body for submitting a transport order, and builds it from a quote
 * by copying the vehicle's VIN and inoperable flag, the quote's dealer id, and the pickup and
 * delivery addresses.
 */
package com.aldavex.android.remote.model.transportmanagement

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TransportSubmitOrderRequestBody(
    val vin: String,
    // Sent as "inop"; filled from the vehicle's inoperable flag
    @SerialName("inop") val isVehicleInoperable: Boolean,
    @SerialName("dealer_id") val dealerId: Int? = null,
    val pickup: TransportQuoteModel.TransportAddress = TransportQuoteModel.TransportAddress(),
    val delivery: TransportQuoteModel.TransportAddress = TransportQuoteModel.TransportAddress()
) {
    companion object {
        /**
         * Arguments are positional, so reordering the constructor's parameters would silently swap
         * fields of the same type, such as pickup and delivery.
         */
        fun mapQuoteToSubmitOrderRequestBody(quote: TransportQuoteModel): TransportSubmitOrderRequestBody {
            return TransportSubmitOrderRequestBody(
                quote.vehicle.vin,
                quote.vehicle.isInoperable,
                quote.quoteDealerId,
                quote.pickup,
                quote.delivery
            )
        }
    }
}
