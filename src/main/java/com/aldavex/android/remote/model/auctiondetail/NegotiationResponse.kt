/*
 * Decodes a status string plus NegotiationBid entries from the status and negotiation_bids JSON
 * keys.
 */
package com.aldavex.android.remote.model.auctiondetail

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NegotiationResponse(
    @SerialName("status") val status: String,
    @SerialName("negotiation_bids") val negotiationBids: List<NegotiationBid>,
)
