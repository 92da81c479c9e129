/*
 * Handles errors from observing the current bid price by logging the throwable through Timber at
 * error level.
 */
package com.aldavex.android.mobile.auction.proxybid.viewmodel

import timber.log.Timber

internal object ProxyBidViewModelObserveCurrentBidPriceClosure : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.e(throwable)
    }
}
