/*
 * Serializable request body holding three integer ids for the auction, the dealer and the user.
 */
package com.aldavex.android.remote.model.checkout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each key is written in snake_case, for example auction_id.
 */
@Serializable
data class PostCapitalLeadGenRequestDetails(
    @SerialName("auction_id")
    val auctionId: Int,
    @SerialName("dealer_id")
    val dealerId: Int,
    @SerialName("user_id")
    val userId: Int
)
