/*
 * Error callback for the live-updates stream that logs the throwable through Timber.e.
 */
package com.aldavex.android.mobile.auction.vehicleDetail.viewmodel

import timber.log.Timber

internal object CarViewViewModelListenToLiveUpdatesClosure : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.e(throwable)
    }
}
