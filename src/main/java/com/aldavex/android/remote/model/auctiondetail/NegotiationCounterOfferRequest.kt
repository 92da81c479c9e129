/*
 * Carries a negotiation counter offer as JSON, mapping each camelCase property to its snake_case
 * wire key through SerialName.
 */
package com.aldavex.android.remote.model.auctiondetail

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NegotiationCounterOfferRequest(
    @SerialName("auction_id") val auctionId: Int,
    @SerialName("amount") val amount: Int,
    @SerialName("dealer_id") val dealerId: String,
    @SerialName("user_id") val userId: String
)
