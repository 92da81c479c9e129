/*
 * Keeps auctions in an ArrayList whose subclasses choose the sort order by supplying
 * getIndexForInsert. On top of that it adds insert, remove, update and upsert methods that match
 * auctions by id and return the affected index, or -1. Those four methods are synchronized on the
 * list instance, so a caller holding the same list's monitor shuts them out. The overrides of
 * contains, size, indexOf, lastIndexOf, remove and removeAt only delegate to ArrayList.
 */
package com.aldavex.android.mobile.marketplace.auctionList

import com.aldavex.android.mobile.marketplace.auctionList.models.Auction

abstract class AuctionsArrayList(initialCapacity: Int) : ArrayList<Auction>(initialCapacity) {
  override fun contains(element: Auction): Boolean {
    return super.contains(element)
  }

  override val size: Int
    get() = super.size

  override fun indexOf(element: Auction): Int {
    return super.indexOf(element)
  }

  override fun lastIndexOf(element: Auction): Int {
    return super.lastIndexOf(element)
  }

  override fun remove(element: Auction): Boolean {
    return super.remove(element)
  }

  override fun removeAt(index: Int): Auction {
    return super.removeAt(index)
  }

  abstract fun getIndexForInsert(auction: Auction): Int

  @Synchronized
  fun insertAuction(auction: Auction): Int {
    // prevent duplicates
    this.forEach {
      if (it.id == auction.id) {
        return -1
      }
    }
    // An index outside the list's bounds is treated as out of range and appends instead.
    var idx = getIndexForInsert(auction)
    // ensure index is within bounds of probable methods of list functionality
    if (idx < 0 || idx >= this.size) {
      // Appending puts the auction at the old size, so idx reports where it landed; for example,
      // size 3 with an insert index of 5 yields 3.
      idx = this.size
      this.add(auction)
    } else {
      this.add(idx, auction)
    }
    return idx
  }

  @Synchronized
  fun removeAuction(auction: Auction): Int {
    val index = this.indexOfFirst { it.id == auction.id }
    if (index > -1) {
      this.remove(auction)
      return index
    }
    return -1
  }

  @Synchronized
  fun updateAuction(auction: Auction): Int {
    val index = this.indexOfFirst { it.id == auction.id }
    if (index > -1) {
      // Replacing keeps the old position, so the order is not rechecked against the new times.
      this[index] = auction
      return index
    }
    return -1
  }

  @Synchronized
  fun upsertAuction(auction: Auction): Int {
    val index = this.indexOfFirst { it.id == auction.id }
    if (index > -1) {
      this[index] = auction
      return index
    } else {
      val idx = getIndexForInsert(auction)
      // ensure index is within bounds of probable methods of list functionality
      if (idx < 0 || idx >= this.size) {
        this.add(auction)
        return this.lastIndex
      } else {
        this.add(idx, auction)
        return idx
      }
    }
  }
}
