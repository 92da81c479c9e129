/*
 * Function object that wraps a chosen duration id in an AuctionDurationSelected event and sends it
 * to the fragment's view model.
 */
package com.aldavex.android.mobile.fragments.sendauction

import com.aldavex.android.mobile.viewmodels.newauctioncreation.SendAuctionUIEvent

class SendAuctionFragmentOnCreateViewOnCreateViewHolderClosure4x1(private val fragment: SendAuctionFragment) : (String) -> Unit {
    override fun invoke(durationId: String)
    = fragment.viewModel.onUIEvent(SendAuctionUIEvent.AuctionDurationSelected(durationId))
}
