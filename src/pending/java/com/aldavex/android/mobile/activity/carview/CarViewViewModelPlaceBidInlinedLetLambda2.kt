/*
 * Handles a bid stream error by logging the failure and publishing a BidFail message to the view
 * model.
 */
package com.aldavex.android.mobile.activity.carview

import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.mobile.R

class CarViewViewModelPlaceBidInlinedLetLambda2(val amount: Int, val highBidderId: String?, val viewModel: CarViewViewModel) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        viewModel.analytics.trackEvent(AnalyticsEvent.BidFailed(throwable.message))
        // A throwable without a message falls back to the bid_failed string resource.
        viewModel._bidMessage.value = BidMessage.BidFail(throwable.message ?: viewModel.platformResources.getString(R.string.bid_failed))
    }
}
