/*
 * Provides a function that returns the live auction handlers as a new list in sorted order.
 */
package com.aldavex.android.mobile.viewmodels

import com.aldavex.android.mobile.usecase.mappers.auctionlist.auctionhandlers.LiveAuctionHandler

internal object LiveAuctionsViewModelDecreaseAuctionTimersClosure2 : Function1<List<LiveAuctionHandler>, List<LiveAuctionHandler>> {
  override fun invoke(handlers: List<LiveAuctionHandler>): List<LiveAuctionHandler> {
    // The sort is stable, so handlers that compare equal keep their input order.
    return handlers.sortedWith(LiveAuctionsViewModelDecreaseAuctionTimersInvokeInlinedSortedByClosure2x1())
  }
}
