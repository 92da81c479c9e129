/*
 * placeBid returns exactly one Success or Failed result for a single bid, while bidUpdates exposes
 * a stream of such results. A Failed result carries a cause, an optional server message and
 * optional bid state.
 */
package com.aldavex.android.mobile.auction.bid

import io.reactivex.Observable
import io.reactivex.Single

interface BidUseCase {

    val bidUpdates: Observable<BidUpdate>

    sealed class BidUpdate {
        data class Success(val auctionId: Int, val info: BidInfo) : BidUpdate()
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

    fun placeBid(
        amount: Int,
        auctionId: Int,
        proxy: Boolean,
        currentHighBidderId: String?
    ): Single<BidUpdate>
}
