/*
 * Logs a failed pending-offers request, formatting only the throwable's message, so no stack trace
 * is recorded and a missing message prints as null.
 */
package com.aldavex.android.mobile.auction.vehicleDetail.viewmodel

import timber.log.Timber

internal object CarViewViewModelHandleUIEventClosure2 : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.e("Unable to request pending offers with: %s", throwable.message)
    }
}
