package com.aldavex.android.mobile.activity.carview

import com.aldavex.android.core.exceptions.auction.AuctionDataMissingException
import com.aldavex.android.mobile.R
import org.json.JSONException

class CarViewViewModelRequestAuctionInlinedLetLambda3(val auctionId: Int, val viewModel: CarViewViewModel, val event: CarViewUIEvent.RequestAuction) : (Throwable) -> Unit {

    /**
     * Only a JSON parse failure is reported; any other throwable is turned into an auction error
     * state unless it comes from a poll, which leaves the loaded auction on screen.
     */
    override fun invoke(throwable: Throwable) {
        when (throwable) {
            is JSONException -> {
                // Records the auction id so the missing-data report can be traced to one auction.
                viewModel.firebase.recordException(AuctionDataMissingException(viewModel.platformResources.getString(R.string.error_auction_id, auctionId.toString())))
                viewModel.sendAuctionStateError()
            }
            else -> if (!event.polling) viewModel.sendAuctionStateError()
        }
    }
}
