package com.aldavex.android.mobile.marketplace.auctionList

import com.aldavex.android.mobile.marketplace.auctionList.models.Auction

class AuctionsByStartTimeArrayList(initialCapacity: Int): AuctionsArrayList(
  initialCapacity
) {

  // position right after the last auction that starts earlier, or 0 if there is none
  override fun getIndexForInsert(auction: Auction): Int {
    val iterator = this.listIterator(this.size)
    while (iterator.hasPrevious()) {
      val current = iterator.previous()
      if (current.startTime < auction.startTime) {
        return iterator.nextIndex() + 1
      }
    }
    return 0
  }

}
