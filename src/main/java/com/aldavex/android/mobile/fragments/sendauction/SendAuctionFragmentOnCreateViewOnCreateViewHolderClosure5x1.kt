/*
 * Function object that wraps a chosen address index in an AuctionAddressSelected event and sends
 * it to the fragment's view model.
 */
package com.aldavex.android.mobile.fragments.sendauction

import com.aldavex.android.mobile.viewmodels.newauctioncreation.SendAuctionUIEvent

class SendAuctionFragmentOnCreateViewOnCreateViewHolderClosure5x1(private val fragment: SendAuctionFragment) : (Int) -> Unit {
    override fun invoke(index: Int)
    = fragment.viewModel.onUIEvent(SendAuctionUIEvent.AuctionAddressSelected(index))
}
