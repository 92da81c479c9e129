/*
 * Holds one auction's vehicle details as decoded by kotlinx.serialization, with the JSON keys
 * "status" and "buyer_info" mapped to differently named properties.
 */
package com.aldavex.android.remote.model.postauction

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails if any key is missing.
 */
@Serializable
data class AuctionDetails (
    val images: List<Images>,
    val vin: String,
    val make: String,
    val model: String,
    val year: String,
    @SerialName(value = "status") val auctionStatus : String,
    @SerialName(value = "buyer_info") val buyerInfo : BuyerInfo,
)
