/*
 * Models auction events as a sealed hierarchy with a shared auctionId. It has two parallel
 * families of event kinds, one carrying the repo LiveAuction and one carrying the marketplace
 * Auction, plus an error branch. A `when` on this type can therefore be exhaustive.
 */
package com.aldavex.android.mobile.usecase

import com.aldavex.android.mobile.marketplace.auctionList.models.Auction
import com.aldavex.android.repo.model.auctionlist.LiveAuction

sealed class LiveAuctionUpdate(val auctionId: Int) {
    /**
     * Bid, new, ended, killed and unknown events carry the repo-layer LiveAuction.
     */
    sealed class LiveUpdate(auctionId: Int, val auction: LiveAuction) : LiveAuctionUpdate(auctionId) {
        class Bid(auctionId: Int, auction: LiveAuction) : LiveUpdate(auctionId, auction)
        class NewAuction(auctionId: Int, auction: LiveAuction) : LiveUpdate(auctionId, auction)
        class Ended(auctionId: Int, auction: LiveAuction) : LiveUpdate(auctionId, auction)
        class Killed(auctionId: Int, auction: LiveAuction) : LiveUpdate(auctionId, auction)
        class Unknown(auctionId: Int, auction: LiveAuction) : LiveUpdate(auctionId, auction)
    }

    /**
     * The same event kinds carry the marketplace Auction model, and these are what
     * onMarketplaceLiveUpdate emits.
     */
    sealed class MarketplaceAuctionLiveUpdate(auctionId: Int, val auction: Auction) : LiveAuctionUpdate(auctionId) {
        class New(auctionId: Int, auction: Auction) : MarketplaceAuctionLiveUpdate(auctionId, auction)
        class Bid(auctionId: Int, auction: Auction) : MarketplaceAuctionLiveUpdate(auctionId, auction)
        class Ended(auctionId: Int, auction: Auction) : MarketplaceAuctionLiveUpdate(auctionId, auction)
        class Killed(auctionId: Int, auction: Auction) : MarketplaceAuctionLiveUpdate(auctionId, auction)
        class Unknown(auctionId: Int, auction: Auction) : MarketplaceAuctionLiveUpdate(auctionId, auction)
    }

    sealed class LiveError(auctionId: Int) : LiveAuctionUpdate(auctionId) {
        /**
         * This carries the id together with the Throwable, so a failure can be tied to one
         * auction.
         */
        class UnableToGetAuctionData(auctionId: Int, val error: Throwable) : LiveError(auctionId)
    }
}
