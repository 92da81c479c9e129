package com.aldavex.android.remote.model.checkout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Post-auction data containing fees breakdown.
 * @param buyerCredit credit amount
 * @param buyerTotal total buyer amount due
 * @param finalized whether the auction is finalized
 * @param fees list of fees
 */
@Serializable
data class PostAuction(
    @SerialName("buyer_credit") val buyerCredit: Int?,
    @SerialName("buyer_total") val buyerTotal: Int?,
    val finalized: Boolean?,
    val fees: List<Fee>?,
)
