/*
 * Decodes a reply body whose "saved_auctions" array becomes a list of LaunchAuctionDetails through
 * kotlinx.serialization.
 */
package com.aldavex.android.remote.model.launchauction

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CentralizedLaunchDetailsResponse(
    @SerialName("saved_auctions")
    val savedAuctions: List<LaunchAuctionDetails>
)
