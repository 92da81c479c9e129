/*
 * Pairs chat history with each side's last offer, both nullable.
 */
package com.aldavex.android.mobile.negotiation.models

data class NegotiationHistory(
    val chatHistory: List<ChatMessage>,
    val theirLastOffer : Int? = null,
    val ourLastOffer: Int? = null
)
