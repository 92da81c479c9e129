/*
 * Handles errors from observing the remaining time by logging the throwable through Timber at
 * error level.
 */
package com.aldavex.android.mobile.auction.proxybid.viewmodel

import timber.log.Timber

internal object ProxyBidViewModelObserveCurrentTimeRemainingClosure : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.e(throwable)
    }
}
