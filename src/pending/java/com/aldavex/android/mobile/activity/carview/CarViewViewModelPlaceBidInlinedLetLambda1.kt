/*
 * Turns each bid update into a BidMessage, with analytics and an auction update on the view model
 * as side effects before the message is passed on.
 */
package com.aldavex.android.mobile.activity.carview

import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.repo.providers.bid.BidUseCase
import io.reactivex.functions.Function

class CarViewViewModelPlaceBidInlinedLetLambda1(val amount: Int, val highBidderId: String?, val viewModel: CarViewViewModel) : Function<BidUseCase.BidUpdate, BidMessage> {

    override fun apply(update: BidUseCase.BidUpdate): BidMessage {
        val bidMessage = viewModel.mapUpdateToMessage(update)
        // Other messages pass through without tracking or auction change.
        when (bidMessage) {
            is BidMessage.BidFail -> {
                viewModel.analytics.trackEvent(AnalyticsEvent.BidFailed(bidMessage.message))
            }
            is BidMessage.HighBidder -> {
                // A high-bidder or proxy-outbid result counts as a placed bid, and its bid info is
                // written into mAuction.
                viewModel.trackBidPlaced(amount)
                viewModel.updateBidDataOnAuction(viewModel.mAuction, bidMessage.bidInfo)
            }
            is BidMessage.OutbidByProxy -> {
                viewModel.trackBidPlaced(amount)
                viewModel.updateBidDataOnAuction(viewModel.mAuction, bidMessage.bidInfo)
            }
        }
        return bidMessage
    }
}
