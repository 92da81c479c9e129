/*
 * Places bids and streams bid outcomes, both as BidUpdate values: either Success carrying bid info
 * or Failed carrying a cause.
 */
package com.aldavex.android.repo.providers.bid

import com.aldavex.android.repo.model.bid.BidInfo
import io.reactivex.Observable
import io.reactivex.Single

interface BidUseCase {
    fun placeBid(
            amount: Int,
            auctionId: Int,
            proxy: Boolean,
            currentHighBidderId: String
    ): Single<BidUpdate>


    /**
     * Unlike placeBid, this returns an Observable, which can emit any number of updates over time.
     */
    fun getBidUpdates(): Observable<BidUpdate>

    sealed class BidUpdate {
        data class Success(
                val auctionId: Int,
                val info: BidInfo
                      ) : BidUpdate()

        // Always carries the auction ID and a cause, while the message and bid info may be null.
        data class Failed(
                val auctionId: Int,
                val cause: BidFailCause,
                val message: String?,
                val bidInfo: BidInfo?
                         ) : BidUpdate()
    }

    enum class BidFailCause {
        AlreadyHighBidder,
        OutbidByProxyBid,
        UnknownReason
    }
}
