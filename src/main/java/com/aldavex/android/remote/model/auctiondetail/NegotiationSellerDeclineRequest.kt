/*
 * Carries one action string, serialized under its property name, action.
 */
package com.aldavex.android.remote.model.auctiondetail

import kotlinx.serialization.Serializable

@Serializable
data class NegotiationSellerDeclineRequest(
    val action: String
)
