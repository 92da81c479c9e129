package com.aldavex.android.mobile.marketplace.auctionList

import com.aldavex.android.mobile.marketplace.auctionList.models.Auction

class AuctionsByEndTimeArrayList(initialCapacity: Int): AuctionsArrayList(
  initialCapacity
) {

  // position right after the last auction that ends earlier, or 0 if there is none
  override fun getIndexForInsert(auction: Auction): Int {
    val iterator = this.listIterator(this.size)
    while (iterator.hasPrevious()) {
      val current = iterator.previous()
      if (current.endTime < auction.endTime) {
        return iterator.nextIndex() + 1
      }
    }
    return 0
  }

}
