/*
 * Callback that accepts a Unit result and deliberately does nothing.
 */
package com.aldavex.android.mobile.marketplace.auctionList.viewmodel

internal object AuctionSearchListViewModelGetInitialPageClosure3 : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // Result is ignored
    }
}
