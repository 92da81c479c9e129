/*
 * Holds the auction, dealer and optional delivery address IDs as a serializable model whose fields
 * map to snake_case JSON keys.
 */
package com.aldavex.android.remote.model.checkout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PostTransportation(
    @SerialName("auction_id")
    val auctionId: Int,
    @SerialName("delivery_address_id")
    val addressId: Int?,
    @SerialName("dealer_id")
    val dealerId: Int,
)
