/*
 * Keeps only the auctions whose status string counts as active, then converts each kept auction
 * into a LiveAuction.
 */
package com.aldavex.android.mobile.viewmodels

import com.aldavex.android.core.constants.auction.AuctionStatus
import com.aldavex.android.mobile.auction.Bid
import com.aldavex.android.mobile.usecase.mappers.auctionlist.AuctionMappers
import com.aldavex.android.remote.model.auctionlist.Auction
import com.aldavex.android.repo.model.auctionlist.LiveAuction

internal object LiveAuctionsViewModelRequestAuctionsClosure: Function1<List<Auction>, List<LiveAuction>> {
  override fun invoke(auctionList: List<Auction>): List<LiveAuction> {
    // Status is matched by name against both AuctionStatus.ACTIVE and Bid.STATUS.active. Any other
    // status drops the auction, and an empty input gives an empty list.
    return auctionList
      .filter {
        (it.status == AuctionStatus.ACTIVE.name || it.status == Bid.STATUS.active.name)
      }
      .map { AuctionMappers.mapAuctionToLiveAuction(it) }
  }
}
