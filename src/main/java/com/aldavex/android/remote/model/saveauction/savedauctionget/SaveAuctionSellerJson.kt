/*
 * Seller with user and dealer; neither has a default, so both must appear.
 */
package com.aldavex.android.remote.model.saveauction.savedauctionget

import kotlinx.serialization.Serializable

@Serializable
data class SaveAuctionSellerJson(
    val user: SaveAuctionUserJson,
    val dealer: SaveAuctionDealerJson
)
