/*
 * Error callback that passes the given throwable straight to Timber's error log.
 */
package com.aldavex.android.mobile.auction.vehicleDetail.viewmodel

import timber.log.Timber

internal object CarViewViewModelHandleUIEventClosure11 : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.e(throwable)
    }
}
