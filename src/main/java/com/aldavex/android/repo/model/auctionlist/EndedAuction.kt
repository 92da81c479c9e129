/*
 * Holds one ended auction as an immutable value: vehicle details, prices, end times, high bid,
 * negotiation and offer state, seller ids, title and transport info, and badges.
 */
package com.aldavex.android.repo.model.auctionlist

import com.aldavex.android.remote.model.auctionlist.Badge
import com.aldavex.android.remote.model.auctionlist.TitleInfo
import com.aldavex.android.remote.model.auctionlist.TransportInfo

/**
 * Bid, negotiation and offer fields default to null and both flags to false, so callers may omit
 * them; equals and copy compare and carry every constructor field.
 */
data class EndedAuction(
    val id: Int,
    val vehicleName: String,
    val imageUrl: String?,
    val highBidAmount: Int? = null,
    val highBidderId: Int? = null,
    val highBidderDealerId: Int? = null,
    val sellerDealerId: Int?,
    val sellerUserId: Int?,
    val lastNegotiationUserId: Int? = null,
    val lastNegotiationDealerId: Int? = null,
    val lastNegotiatedAmount: Int? = null,
    val finalized: Boolean = false,
    val offerAmount: Int? = null,
    val offerUserId: Int? = null,
    val status: String,
    val userId: Int,
    val dealerId: Int,
    val odometer: Int,
    val floorPrice: Int,
    val startPrice: Int,
    val vin: String,
    val endTime: Long,
    val titleInfo: TitleInfo?,
    val isPrivateLaneAuctionNoTitle: Boolean = false,
    val transportInfo: TransportInfo?,
    val badges: List<Badge>,
    val negotiationEndTime: Long?
)
