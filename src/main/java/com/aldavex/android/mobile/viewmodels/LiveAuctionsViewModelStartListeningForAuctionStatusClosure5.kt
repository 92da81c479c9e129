/*
 * Acts as an error handler that discards each Throwable without logging or rethrowing it.
 */
package com.aldavex.android.mobile.viewmodels

internal object LiveAuctionsViewModelStartListeningForAuctionStatusClosure5: Function1<Throwable, Unit> {
  override fun invoke(throwable: Throwable) {
    // ignore error
  }
}
