/*
 * Acts as a predicate that lets a handler list through only when it holds at least one handler.
 */
package com.aldavex.android.mobile.viewmodels

import com.aldavex.android.mobile.usecase.mappers.auctionlist.auctionhandlers.LiveAuctionHandler

internal object LiveAuctionsViewModelStartListeningForAuctionStatusClosure2 : Function1<List<LiveAuctionHandler>, Boolean> {
  override fun invoke(handlers: List<LiveAuctionHandler>): Boolean {
    return handlers.isNotEmpty()
  }
}
