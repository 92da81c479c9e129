/*
 * Function object that wraps a chosen lane string in an AuctionLaneSelected event and sends it to
 * the fragment's view model.
 */
package com.aldavex.android.mobile.fragments.sendauction

import com.aldavex.android.mobile.viewmodels.newauctioncreation.SendAuctionUIEvent

class SendAuctionFragmentOnCreateViewOnCreateViewHolderClosure2x1(private val fragment: SendAuctionFragment) : (String) -> Unit {
    override fun invoke(lane: String)
    = fragment.viewModel.onUIEvent(SendAuctionUIEvent.AuctionLaneSelected(lane))
}
