/*
 * Holds one transport option from a checkout response, decoded with kotlinx.serialization, where
 * @SerialName maps the JSON's snake_case keys onto camelCase properties.
 */
package com.aldavex.android.remote.model.checkout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, and only addressId is nullable, so decoding fails if any other key is
 * missing or null.
 */
@Serializable
data class TransportationAlternatives(@SerialName("address_id") val addressId: Int?,
                                      @SerialName("is_selected") val isSelected: Boolean,
                                      val amount: Int ,
                                      @SerialName("non_discounted_amount") val nonDiscountedAmount: Int ,
                                      @SerialName("destination_address") val destinationAddress: DestinationAddress,
                                      @SerialName("acv_transport") val acvTransportation: AcvTransportationAlternatives,
                                      @SerialName("accept_url") val acceptUrl: String)
