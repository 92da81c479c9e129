/*
 * Acts as an error handler that logs each Throwable at error level through Timber.
 */
package com.aldavex.android.mobile.viewmodels

import timber.log.Timber

internal object LiveAuctionsViewModelStartListeningForLiveEventsClosure : Function1<Throwable, Unit> {
  override fun invoke(throwable: Throwable) {
    Timber.e(throwable)
  }
}
