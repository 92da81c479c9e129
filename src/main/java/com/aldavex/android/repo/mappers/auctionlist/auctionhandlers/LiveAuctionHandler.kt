/*
 * Wraps one LiveAuction and exposes the values a live list row needs: display fields, whether it
 * is active, bid standing for a given user id, time left, and reserve checks, each read from the
 * wrapped auction.
 */
package com.aldavex.android.repo.mappers.auctionlist.auctionhandlers

import com.aldavex.android.repo.model.auctionlist.LiveAuction
import com.aldavex.android.repo.model.enums.BidStatus

/**
 * Contains Live Auction Data.
 */

class LiveAuctionHandler(private val auction: LiveAuction) {

    val carName = auction.vehicleName
    val carMileage = auction.odometer
    /**
     * Shows the larger of start price and high bid; a start price of 5000 with a high bid of 0
     * gives 5000.
     */
    val carPrice =
        if (auction.startPrice > auction.highBidAmount) auction.startPrice else auction.highBidAmount
    val carImage = auction.imageUrl
    val auctionId = auction.id

    fun isActive(): Boolean {
        return auction.status == BidStatus.active.type
    }

    fun isUserHighBidder(userId: Int): Boolean {
        return auction.highBidderId == userId
    }

    /**
     * Outbid means the auction marks the user as a participant while the high bidder id belongs to
     * someone else.
     */
    fun wasUserOutbid(userId: Int): Boolean {
        return !isUserHighBidder(userId) && auction.participant
    }

    /**
     * Computed from the device clock on every call, and goes negative once endTime has passed.
     */
    fun getTimeRemainingInMillis(): Long {
        return auction.endTime - System.currentTimeMillis()
    }

    /**
     * Only auctions with autosell set show the indicator, and only once the high bid has reached
     * floorPrice.
     */
    fun shouldDisplayReserveMetIndicator(): Boolean {
        return isNotLiveAppraisal() && wasReserveMet()
    }

    private fun wasReserveMet(): Boolean {
        return auction.highBidAmount >= auction.floorPrice
    }

    fun isLiveAppraisal(): Boolean {
        return !auction.autosell
    }

    fun isNotLiveAppraisal(): Boolean {
        return !isLiveAppraisal()
    }

    /**
     * A floorPrice of zero or less counts as having no reserve.
     */
    fun hasReserve(): Boolean {
        return auction.floorPrice > 0
    }
}
