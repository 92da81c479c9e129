/*
 * Holds the transport quote decoded from checkout JSON: provider, vehicle, amounts, distance,
 * addresses, labels, display texts, alternatives and flags. SerialName maps the snake_case keys to
 * these properties.
 */
package com.aldavex.android.remote.model.checkout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so under the default Json configuration every key must be present
 * when decoding. A null amount, nonDiscountedAmount or distance fails decoding, while every other
 * property accepts null.
 */
@Serializable
data class Transportation(
    val provider: Provider?,
    val vehicle: Vehicle?,
    val amount: Int,
    @SerialName("non_discounted_amount")
    val nonDiscountedAmount: Int,
    val distance: Int,
    @SerialName("origin_address")
    val originAddress: OriginAddress?,
    @SerialName("destination_address")
    val destinationAddress: DestinationAddress?,
    @SerialName("acv_transport_labels")
    val acvTransportLabels: AcvTransport?,
    @SerialName("non_acv_transport_labels")
    val nonAcvTransportLabels: NonAcvTransport?,
    @SerialName("accept_url")
    val acceptUrl: String?,
    @SerialName("cs_phone")
    val csPhone: String?,
    @SerialName("reject_text")
    val rejectText: String?,
    @SerialName("oversized_text")
    val overSizedText: String?,
    @SerialName("vehicle_inop")
    val isVehicleInop: Boolean?,
    @SerialName("inop_text")
    val vehicleInopText: String?,
    @SerialName("transportation_alternatives")
    val transportationAlternatives: List<TransportationAlternatives>?,
    @SerialName("is_learn_more_expanded")
    val isLearnMoreExpanded: Boolean?,
    @SerialName("mandated_transport")
    val showMandatedTransport: Boolean?
)
