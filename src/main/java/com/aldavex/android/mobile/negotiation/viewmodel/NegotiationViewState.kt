/*
 * Holds the negotiation screen's display state as an immutable data class, including the offer,
 * counter validity and an optional chat-message history.
 */
package com.aldavex.android.mobile.negotiation.viewmodel

import com.aldavex.android.mobile.negotiation.models.ChatMessage

data class NegotiationViewState(
    val isLoading: Boolean,
    val auctionId: Int,
    val dealerId: String,
    val title: String,
    val isCurrentUserSeller: Boolean,
    val offerAmount: Int?,
    val isCounterValid: Boolean,
    val bidHistory: List<ChatMessage>?
) {
    companion object {
        /**
         * Uses -1 for auctionId, empty strings, false flags, and null for both the offer and the
         * history.
         */
        fun initial(): NegotiationViewState =
            NegotiationViewState(false, -1,"","", false, null, false, null)
    }
}
