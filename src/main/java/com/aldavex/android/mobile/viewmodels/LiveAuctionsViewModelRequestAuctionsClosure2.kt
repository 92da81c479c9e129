/*
 * Adds each live auction to the view model and returns one Unit per auction.
 */
package com.aldavex.android.mobile.viewmodels

import com.aldavex.android.repo.model.auctionlist.LiveAuction

internal class LiveAuctionsViewModelRequestAuctionsClosure2(private val refresh: Boolean, private val viewModel: LiveAuctionsViewModel) : Function1<List<LiveAuction>, List<Unit>> {
  override fun invoke(auctionsList: List<LiveAuction>): List<Unit> {
    if (refresh) {
      // Clearing first makes a refresh replace the stored auctions rather than add to them.
      viewModel.serverAuctions.clear()
    }
    return auctionsList.map { viewModel.addAuction(it) }
  }
}
