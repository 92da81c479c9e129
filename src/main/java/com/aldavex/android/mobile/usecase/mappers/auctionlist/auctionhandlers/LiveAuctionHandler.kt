/*
 * Wraps a LiveAuction and fixes its display values when the handler is constructed. Checks that
 * depend on the viewer take the user id as an argument. from builds the handler directly from a
 * remote Auction through AuctionMappers. The reserve indicators test the auction's statusPills
 * list against the two string constants.
 */
package com.aldavex.android.mobile.usecase.mappers.auctionlist.auctionhandlers

import com.aldavex.android.mobile.usecase.mappers.auctionlist.AuctionMappers
import com.aldavex.android.remote.model.auctionlist.Auction
import com.aldavex.android.repo.model.auctionlist.LiveAuction
import com.aldavex.android.repo.model.enums.BidStatus

/**
 * Wraps a [LiveAuction] and exposes the values shown for a running auction.
 */
class LiveAuctionHandler (private val auction: LiveAuction) {
    companion object {
        /**
         * These values are matched exactly against entries of statusPills.
         */
        const val NO_RESERVE = "no_reserve"
        const val RESERVE_MET = "reserve_met"

        fun from(auction: Auction): LiveAuctionHandler =
            LiveAuctionHandler(AuctionMappers.mapAuctionToLiveAuction(auction))
    }

    val carName: String = auction.vehicleName
    val carMileage: Int = auction.odometer
    /**
     * The price is the larger of start price and high bid. For example, start 3000 with a bid of
     * 3500 shows 3500. With no bid the mapper's -1 loses, so the start price shows.
     */
    val carPrice:Int =
        if (auction.startPrice > auction.highBidAmount) auction.startPrice else auction.highBidAmount
    val carImage: String? = auction.imageUrl
    val auctionId: Int = auction.id
    val bidCount: Int = auction.bidCount
    val viewCount: Int = auction.viewCount

    fun isActive(): Boolean {
        return auction.status == BidStatus.active.type
    }

    fun isUserHighBidder(userId: Int): Boolean {
        return auction.highBidderId == userId
    }

    /**
     * Only a participant who is not the current high bidder counts as outbid, so a non-participant
     * never does.
     */
    fun wasUserOutbid(userId: Int): Boolean {
        return !isUserHighBidder(userId) && auction.participant
    }

    /**
     * This becomes negative once the end time has passed. It relies on endTime already being in
     * milliseconds from the mapper.
     */
    fun getTimeRemainingInMillis() : Long {
        return auction.endTime - System.currentTimeMillis()
    }

    fun shouldDisplayReserveMetIndicator(): Boolean {
        return auction.statusPills.contains(RESERVE_MET)
    }

    fun shouldDisplayNoReserveMetIndicator(): Boolean {
        return auction.statusPills.contains(NO_RESERVE)
    }

    fun isParticipant() = auction.participant
}
