package com.aldavex.android.mobile.marketplace.auctionList

import com.aldavex.android.mobile.marketplace.auctionList.models.Auction
import com.aldavex.android.mobile.marketplace.auctionList.models.AuctionListPageKey
import com.aldavex.android.mobile.marketplace.search.models.SearchFilter
import io.reactivex.Single

/**
 * Manages the auctions of the auction lanes.
 */
interface AuctionsManager {
  /**
   * The number of auctions currently held for the selected lane.
   */
  fun getAuctionsDisplayCount(): Int

  /**
   * Returns true if there is no list for the selected lane or the lane's display count has been met.
   */
  fun isAuctionsStale(): Boolean

  /**
   * When found, will update the particular auction in the cached data, then return the index.
   * Index is helpful to post an update to the ui for being refreshed.
   */
  fun updateLiveAuction(auction: Auction): Int

  /**
   * Tries to update an auction, if not found, will insert it in order, and then return the index.
   * Index is helpful to post an update to the ui for being inserted.
   */
  fun upsertLiveAuction(auction: Auction): Int

  /**
   * Removes an auction from the list and returns the index.
   * Index is helpful to post an update to the ui for being removed.
   */
  fun removeLiveAuction(auction: Auction): Int

  /**
   * Clears the [Auction] list.
   */
  fun clearAuctions()

  /**
   * A local list of [Auction]s containing the total auctions fetched since the last
   * time [clearAuctions] was requested.
   */
  fun getAllAuctionsLocal(): List<Auction>

  /**
   * Returns true if the list is empty.
   */
  fun isEmpty(): Boolean

  /**
   * A pointer to load new auctions further down the list from the input [pageKey]
   */
  fun getAuctions(pageKey: AuctionListPageKey, size: Int): Single<Pair<List<Auction>, AuctionListPageKey?>>

  /**
   * Checks for auction updates near the input [index].
   * Returns true if any auctions were returned
   */
  fun getAuctionUpdatesNearPosition(index: Int): Single<Boolean>

  /**
   * Returns a list of cross lane promotion auctions.
   */
  fun getCrossLanePromotionAuctions(searchFilter: List<SearchFilter>, savedSearchIds: List<Int>, dealerId: Int): Single<List<Auction>>
}
