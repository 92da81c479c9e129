/*
 * Maps a lead's dealer, auction, campaign, source and product to snake_case JSON keys; since no
 * field has a default, decoding fails if any key is missing.
 */
package com.aldavex.android.remote.model.checkout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LeadData(
    @SerialName("dealer_id") val dealerId: Int,
    @SerialName("auction_id") val auctionId: Int,
    @SerialName("campaign_name") val campaignName: String,
    @SerialName("lead_source") val leadSource: String,
    @SerialName("product_of_interest") val productOfInterest: String,
)
