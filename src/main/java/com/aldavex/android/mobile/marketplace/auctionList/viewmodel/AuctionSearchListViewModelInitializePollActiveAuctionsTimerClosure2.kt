/*
 * Predicate that accepts positions of zero or more: for example, 0 passes and -1 fails.
 */
package com.aldavex.android.mobile.marketplace.auctionList.viewmodel

internal object AuctionSearchListViewModelInitializePollActiveAuctionsTimerClosure2 : (Int) -> Boolean {
    override fun invoke(position: Int): Boolean {
        return position > -1
    }
}
