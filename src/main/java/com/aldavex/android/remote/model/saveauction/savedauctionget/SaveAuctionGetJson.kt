/*
 * Decodes the saved-auctions response; a missing saved_auctions key decodes as an empty list.
 */
package com.aldavex.android.remote.model.saveauction.savedauctionget

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SaveAuctionGetJson(
    @SerialName("saved_auctions")
    val savedAuctions: List<SaveAuctionJson> = emptyList(),
)
