package com.aldavex.android.mobile.viewmodels

import com.aldavex.android.mobile.usecase.mappers.auctionlist.auctionhandlers.LiveAuctionHandler

internal object LiveAuctionsViewModelStartListeningForAuctionStatusClosure2 : Function1<List<LiveAuctionHandler>, Boolean> {
  /**
   * Gives false for an empty handler list, so empty emissions can be filtered out.
   */
  override fun invoke(it: List<LiveAuctionHandler>): Boolean {
    return it.isNotEmpty()
  }
}
