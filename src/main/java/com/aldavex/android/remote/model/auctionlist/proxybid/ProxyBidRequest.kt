package com.aldavex.android.remote.model.auctionlist.proxybid

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * @property amount (Required)
 * The bid amount
 * @property dealerId (Required)
 * Id of the dealer
 * @property persistent (Required)
 * @property proxy (Required)
 * True if the bid should be a proxy
 */
@Serializable
data class ProxyBidRequest(
    val amount: Int,
    @SerialName(value = "dealer_id")
    val dealerId: Int?,
    val persistent: Boolean,
    val proxy: Boolean
)
