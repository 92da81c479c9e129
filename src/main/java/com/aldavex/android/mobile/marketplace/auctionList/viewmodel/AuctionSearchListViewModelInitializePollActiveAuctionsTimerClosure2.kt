package com.aldavex.android.mobile.marketplace.auctionList.viewmodel

internal object AuctionSearchListViewModelInitializePollActiveAuctionsTimerClosure2 : (Int) -> Boolean {
    override fun invoke(it: Int): Boolean {
        // Passes zero and positive values and rejects negatives, so minus one is filtered out.
        return it > -1
    }
}
