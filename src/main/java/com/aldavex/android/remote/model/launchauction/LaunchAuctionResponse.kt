/*
 * Decodes a launch-auction reply, keeping only the integer from its "auction_id" JSON field.
 */
package com.aldavex.android.remote.model.launchauction

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LaunchAuctionResponse(
    @SerialName("auction_id") val auctionId: Int,
)
