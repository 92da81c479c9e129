package com.aldavex.android.mobile.viewmodels.newauctioncreation

import timber.log.Timber

/**
 * Logs errors raised while checking the auto red light
 */
internal object NewAuctionCreationViewModelCheckAutoRedLightClosure1x1 : (Throwable) -> Unit {
    /**
     * Only logs the error; the red light check gets no other failure handling.
     */
    override fun invoke(t: Throwable) {
        Timber.e(t)
    }
}
