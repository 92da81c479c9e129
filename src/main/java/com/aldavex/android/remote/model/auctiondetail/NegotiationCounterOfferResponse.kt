/*
 * Decodes the status reply to a counter offer.
 */
package com.aldavex.android.remote.model.auctiondetail

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NegotiationCounterOfferResponse(
    @SerialName("status") val status: String
) {
    /**
     * Exact, case-sensitive match: "OK" yields false.
     */
    val isSuccessful: Boolean = status == "ok"
}
