/*
 * Flattens a remote auction into one of two list-row models. An ended auction also records the
 * viewing user and dealer ids, while a live auction carries timing and autosell data. Both are
 * stateless companion functions with no required call order.
 */
package com.aldavex.android.repo.mappers.auctionlist

import com.aldavex.android.remote.model.auctionlist.Auction
import com.aldavex.android.repo.model.auctionlist.EndedAuction
import com.aldavex.android.repo.model.auctionlist.LiveAuction
import java.util.concurrent.TimeUnit

class AuctionMappers {

    companion object {

        fun mapAuctionToEndedAuction(
            auction: Auction,
            userId: String,
            dealerId: String
        ): EndedAuction {
            // A missing seller dealer id or user id becomes -1. userId and dealerId are parsed
            // with toInt, which throws NumberFormatException on non-numeric text.
            return EndedAuction(
                auction.id,
                auction.vehicleName,
                auction.primaryImage?.acvThumbnail,
                auction.highBid?.amount,
                auction.highBid?.userId,
                auction.seller.dealer?.id ?: -1,
                auction.seller.user?.id ?: -1,
                auction.lastNegotiationBid?.userId,
                auction.lastNegotiationBid?.dealerId,
                auction.lastNegotiationBid?.amount,
                auction.finalized,
                auction.pendingOffer?.amount,
                auction.pendingOffer?.userId,
                auction.status,
                userId.toInt(),
                dealerId.toInt(),
                auction.odometer,
                auction.floorPrice,
                auction.startPrice
            )
        }


        /**
         * A missing high bid becomes -1 for both the amount and the bidder. Start and end times
         * are read as seconds and converted to milliseconds, so 1700 becomes 1,700,000.
         */
        fun mapAuctionToLiveAuction(auction: Auction): LiveAuction {
            return LiveAuction(
                auction.id,
                auction.vehicleName,
                auction.odometer,
                auction.primaryImage?.acvThumbnail,
                auction.highBid?.amount ?: -1,
                auction.highBid?.userId ?: -1,
                auction.floorPrice,
                auction.startPrice,
                auction.autosell,
                TimeUnit.SECONDS.toMillis(auction.startTime.toLong()),
                TimeUnit.SECONDS.toMillis(auction.endTime.toLong()),
                auction.status,
                auction.participant
            )
        }

    }
}
