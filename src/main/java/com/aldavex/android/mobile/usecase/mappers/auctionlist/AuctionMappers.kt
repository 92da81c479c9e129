/*
 * Converts a remote Auction into the two repository models used by the auction list. The ended
 * form carries the caller's user and dealer ids alongside bid, negotiation and offer details, so
 * later role checks need nothing else. The live form carries bid figures and millisecond times.
 * Both functions sit in the companion object and are called without an instance;
 * LiveAuctionHandler.from uses the live mapping. Missing nested values stay null in the ended
 * model but become -1 or 0 in the live one.
 */
package com.aldavex.android.mobile.usecase.mappers.auctionlist

import com.aldavex.android.remote.model.auctionlist.Auction
import com.aldavex.android.repo.model.auctionlist.EndedAuction
import com.aldavex.android.repo.model.auctionlist.LiveAuction
import java.util.concurrent.TimeUnit

class AuctionMappers {
    companion object {
        fun mapAuctionToEndedAuction(auction: Auction,
                                     userId: String,
                                     dealerId: String): EndedAuction {
            // userId and dealerId are parsed with Integer.parseInt, so "42" becomes 42, but a
            // blank or non-numeric string throws NumberFormatException and no auction is built. A
            // seller with no dealer or user gets -1, so that seller id matches only a parsed id of
            // -1 in EndedAuctionHandler's role checks. endTime is copied unchanged here, with no
            // unit conversion.
            return EndedAuction(
                id = auction.id,
                vehicleName = auction.vehicleName,
                imageUrl = auction.primaryImage?.acvThumbnail,
                highBidAmount = auction.highBid?.amount,
                highBidderId = auction.highBid?.userId,
                highBidderDealerId = auction.highBid?.dealer?.id,
                userId = Integer.parseInt(userId),
                dealerId = Integer.parseInt(dealerId),
                sellerDealerId = auction.seller.dealer?.id ?: -1,
                sellerUserId = auction.seller.user?.id ?: -1,
                lastNegotiationUserId = auction.lastNegotiationBid?.userId,
                lastNegotiationDealerId = auction.lastNegotiationBid?.dealerId,
                lastNegotiatedAmount = auction.lastNegotiationBid?.amount,
                finalized = auction.finalized,
                offerAmount = auction.pendingOffer?.amount,
                offerUserId = auction.pendingOffer?.userId,
                status = auction.status,
                odometer = auction.odometer,
                floorPrice = auction.floorPrice,
                startPrice = auction.startPrice,
                vin = auction.vin,
                endTime = auction.endTime,
                titleInfo = auction.titleInfo,
                isPrivateLaneAuctionNoTitle = auction.isPrivateLaneNoTitle,
                transportInfo = auction.transportInfo,
                badges = auction.badges,
                negotiationEndTime = auction.negotiationEndTime
            )
        }

        /**
         * Start and end times are converted from seconds to milliseconds, so 1,000 s becomes
         * 1,000,000 ms. This lets LiveAuctionHandler subtract System.currentTimeMillis directly. A
         * missing high bid yields -1 for both amount and bidder id, and a missing view count
         * yields 0.
         */
        fun mapAuctionToLiveAuction(auction: Auction): LiveAuction {
            return LiveAuction(
                id = auction.id,
                vehicleName = auction.vehicleName,
                odometer = auction.odometer,
                imageUrl = auction.primaryImage?.acvThumbnail,
                highBidAmount = auction.highBid?.amount ?: -1,
                highBidderId = auction.highBid?.userId ?: -1,
                floorPrice = auction.floorPrice,
                startPrice = auction.startPrice,
                autosell = auction.autosell,
                startTime = TimeUnit.SECONDS.toMillis(auction.startTime),
                endTime = TimeUnit.SECONDS.toMillis(auction.endTime),
                status = auction.status,
                participant = auction.participant,
                bidCount = auction.bidCount,
                viewCount = auction.viewCount ?: 0,
                statusPills = auction.statusPills
            )
        }
    }
}
