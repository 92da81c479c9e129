/*
 * Adapts the fragment's render call into a function object, handing each emitted SendAuctionState
 * to renderViewState unchanged.
 */
package com.aldavex.android.mobile.fragments.sendauction

import com.aldavex.android.mobile.viewmodels.newauctioncreation.SendAuctionState

class SendAuctionFragmentOnCreateViewClosure(private val receiver: SendAuctionFragment) :
    (SendAuctionState) -> Unit {
    override fun invoke(viewState: SendAuctionState) = receiver.renderViewState(viewState)
}
