/*
 * Holds one arbitration case decoded from JSON: its status, event history, contact, available
 * actions, and the vehicle and sale details it concerns.
 */
package com.aldavex.android.remote.model.arbitrations

import com.aldavex.android.remote.model.titlemanagement.History
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ArbitrationResponse(
    val title: String?,
    val description: String?,
    @SerialName("arbitration_status")
    val arbitrationStatus: String?,
    @SerialName("arbitration_id")
    val arbitrationId: Int?,
    @SerialName("auction_id")
    val auctionId: Int,
    val events: List<History>?,
    @SerialName("arbitration_contact")
    val arbitrationContact: ContactDetails,
    val actions: Actions?,
    val vin: String?,
    val odometer: Int?,
    @SerialName("vehicle_make")
    val vehicleMake: String?,
    @SerialName("vehicle_model")
    val vehicleModel: String?,
    @SerialName("vehicle_year")
    val vehicleYear: Int?,
    val price: Int?,
    @SerialName("won_date")
    val wonDate: String?,
    @SerialName("is_submitted")
    val isSubmitted: Boolean
)
