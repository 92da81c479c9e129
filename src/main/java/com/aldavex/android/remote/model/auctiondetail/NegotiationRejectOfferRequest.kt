/*
 * Holds auction id, amount, dealer id and user id, which kotlinx.serialization writes under the
 * snake_case keys set by SerialName.
 */
package com.aldavex.android.remote.model.auctiondetail

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NegotiationRejectOfferRequest(
    @SerialName("auction_id") val auctionId: Int,
    @SerialName("amount") val amount: Int,
    @SerialName("dealer_id") val dealerId: String,
    @SerialName("user_id") val userId: String,
)
