/*
 * Holds the JSON reply to a submitted transport order, with each snake_case key bound to a
 * property through kotlinx.serialization.
 */
package com.aldavex.android.remote.model.transportmanagement

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default or is nullable, so decoding fails when any key is missing or null.
 */
@Serializable
data class TransportSubmitOrderResponseBody(
    @SerialName("id")
    val id: String,
    @SerialName("status")
    val status: String,
    @SerialName("acv_legacy_transport_id")
    val acvLegacyTransportId: Int,
    @SerialName("created_date")
    val createdDate: String,
    @SerialName("request_id")
    val requestId: Int,
    @SerialName("price_customer_charged")
    val priceCustomerCharged: Int
)
