/*
 * Serializable checkout model that groups account details, finalization eligibility, vehicle
 * details and a product offer, read from snake_case JSON keys.
 */
package com.aldavex.android.remote.model.checkout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so keys missing from the input still decode without error.
 */
@Serializable
data class CapitalDetails(
    @SerialName("account_details") val accountDetails: AccountDetails? = null,
    @SerialName("finalization_eligibility") val finalizationEligibility: FinalizationEligibility? = null,
    @SerialName("vehicle_details") val vehicleDetails: VehicleDetailsResponse? = null,
    @SerialName("product_offer") val productOffer: ProductOffer? = null
)
