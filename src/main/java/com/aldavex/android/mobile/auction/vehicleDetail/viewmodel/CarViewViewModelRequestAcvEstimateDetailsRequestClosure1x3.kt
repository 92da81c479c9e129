/*
 * Error callback typed to accept a nullable throwable, which it hands unchanged to Timber.e.
 */
package com.aldavex.android.mobile.auction.vehicleDetail.viewmodel

import timber.log.Timber

internal object CarViewViewModelRequestAcvEstimateDetailsRequestClosure1x3 : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        Timber.e(e)
    }
}
