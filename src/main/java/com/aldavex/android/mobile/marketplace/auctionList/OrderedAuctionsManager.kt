/*
 * Caches auctions per lane list type and fills those caches from AuctionListRemoteDataStore
 * results, ordering each lane by start or end time. Reads such as count, emptiness and staleness
 * use the lane currently selected in AuctionLaneManager. Fetched results go into the list named by
 * the lane inside each result. Paging passes the cached ids to the data store, and
 * consumeAndReturnResult merges what comes back and builds the next page key from the last new or
 * cached auction. Live changes always go to the active lane's list.
 */
package com.aldavex.android.mobile.marketplace.auctionList

import com.aldavex.android.mobile.marketplace.auctionLane.AuctionLaneManager
import com.aldavex.android.mobile.marketplace.auctionList.models.Auction
import com.aldavex.android.mobile.marketplace.auctionList.models.AuctionListPageKey
import com.aldavex.android.mobile.marketplace.auctionList.models.AuctionsResults
import com.aldavex.android.mobile.marketplace.search.models.SearchFilter
import io.reactivex.Maybe
import io.reactivex.Single

class OrderedAuctionsManager(
  private val listUseCase: AuctionListRemoteDataStore,
  private val auctionLaneManager: AuctionLaneManager
) : AuctionsManager {

  /**
   * Keyed by lane list type; getOrCreateAuctionList creates entries on demand, and this class only
   * clears them, never removes them.
   */
  private val auctionsByLane: MutableMap<String, AuctionsArrayList> = mutableMapOf()

  companion object {
    const val LIST_INITIAL_CAPACITY = 600
  }

  private fun getOrCreateAuctionList(auctionLaneListType: String): AuctionsArrayList {
    if (!auctionsByLane.containsKey(auctionLaneListType)) {
      // The three listed types are kept by start time; every other type, including active, is kept
      // by end time.
      when (auctionLaneListType) {
        "private_marketplaces", "run_list", "no_reserve_preview" -> {
          auctionsByLane[auctionLaneListType] = AuctionsByStartTimeArrayList(LIST_INITIAL_CAPACITY)
        }
        else -> {
          auctionsByLane[auctionLaneListType] = AuctionsByEndTimeArrayList(LIST_INITIAL_CAPACITY)
        }
      }
    }
    // The entry exists at this point, since the block above inserts it when it is absent.
    return auctionsByLane[auctionLaneListType]!!
  }

  override fun getAuctionsDisplayCount(): Int {
    return auctionsByLane[auctionLaneManager.getSelectedAuctionLane().listType]?.size ?: 0
  }

  override fun clearAuctions() {
    auctionsByLane[auctionLaneManager.getSelectedAuctionLane().listType]?.clear()
  }

  override fun getAllAuctionsLocal(): List<Auction> {
    return auctionsByLane[auctionLaneManager.getSelectedAuctionLane().listType]?.toList() ?: emptyList()
  }

  override fun isEmpty(): Boolean {
    return auctionsByLane[auctionLaneManager.getSelectedAuctionLane().listType]?.isEmpty() ?: true
  }

  override fun isAuctionsStale(): Boolean {
    // A lane with no list yet counts as stale; otherwise it is stale once its size reaches the
    // lane's displayCount, for example 50 cached with a displayCount of 50.
    return auctionsByLane[auctionLaneManager.getSelectedAuctionLane().listType]?.let { areAllAuctionsFetched(it.size) } ?: true
  }

  private fun areAllAuctionsFetched(size: Int): Boolean {
    val displayCount = auctionLaneManager.getSelectedAuctionLane().displayCount
    // A null displayCount never marks the list as fully fetched.
    return displayCount != null && size >= displayCount
  }

  override fun getAuctionUpdatesNearPosition(index: Int): Single<Boolean> {
    return Maybe.fromCallable {
      val auction = auctionsByLane[auctionLaneManager.getSelectedAuctionLane().listType]?.let { list ->
        val idx = when {
          index < 0 -> 0
          index > list.lastIndex -> {
            list.lastIndex
          }
          else -> {
            index
          }
        }
        list.getOrNull(idx)
      }
      // With no list for the lane, or an empty one, this value is null: no auction to update near,
      // so no updates are reported.
      auction
    }
      .flatMapSingleElement {
        // The updates are merged into the lane cache like a page, so the result is true only when
        // that merge yields new auctions, not when it merely updates cached ones.
        consumeAndReturnResult(
          listUseCase.getAuctionUpdates(it)
        )
      }
      .map { it.first.isNotEmpty() }
      .toSingle(false)
  }

  override fun getAuctions(
    pageKey: AuctionListPageKey,
    size: Int
  ): Single<Pair<List<Auction>, AuctionListPageKey?>> {
    val firstPage = pageKey == AuctionListPageKey.FIRST_PAGE_KEY
    // A first page starts the lane's list anew, so it skips none of the auctions that a load it replaces has cached.
    return consumeAndReturnResult(
      listUseCase.getNextPageOfAuctions(pageKey.value, if (firstPage) emptyList() else auctionsByLane[auctionLaneManager.getSelectedAuctionLane().listType]?.map { it.id.toString() } ?: emptyList()),
      firstPage
    )
  }

  override fun getCrossLanePromotionAuctions(
    searchFilter: List<SearchFilter>,
    savedSearchIds: List<Int>,
    dealerId: Int
  ): Single<List<Auction>> {
    return listUseCase.getCrossLanePromotionAuctions(
      searchFilter,
      savedSearchIds,
      dealerId
    )
  }

  private fun consumeAndReturnResult(auctionsSingle: Single<AuctionsResults>, firstPage: Boolean = false): Single<Pair<List<Auction>, AuctionListPageKey?>> {
    return auctionsSingle.map { result ->
      val list = getOrCreateAuctionList(result.auctionLane.listType)
      // A first page starts the lane's list anew: a load that a refresh has replaced may have filled it meanwhile,
      // or fill it at the same time on another thread, so each result is taken into the list whole.
      synchronized(list) {
        if (firstPage) list.clear()
        if (result.auctions.isEmpty()) {
          // An empty result yields no new auctions and a null next key, even though a first page
          // has already cleared the list.
          Pair(emptyList(), null)
        } else {
          when (result.auctionLane.listType) {
            "active" -> {
              val newAuctionsList: MutableList<Auction> = mutableListOf()
              result.auctions.sortedBy { it.endTime }.forEach { auction ->
                if (list.updateAuction(auction) == -1) {
                  val index = list.insertAuction(auction)
                  // Only an auction that lands at the list's end is reported as new; one inserted
                  // among cached entries, such as at index 2 of 10, is cached but left out of the
                  // returned page.
                  if (list.lastIndex < 0 || list.lastIndex <= index) {
                    newAuctionsList.add(auction)
                  }
                }
              }
              // The next key comes from the last new auction, or from the last cached one when
              // nothing was new.
              Pair(newAuctionsList, AuctionListPageKey(newAuctionsList.lastOrNull() ?: list.lastOrNull()))
            }
            "private_marketplaces", "run_list", "no_reserve_preview" -> {
              val newAuctionsList: MutableList<Auction> = mutableListOf()
              result.auctions.sortedBy { it.startTime }.forEach { auction ->
                if (list.updateAuction(auction) == -1) {
                  list.insertAuction(auction)
                  newAuctionsList.add(auction)
                }
              }
              Pair(newAuctionsList, AuctionListPageKey(newAuctionsList.lastOrNull() ?: list.lastOrNull()))
            }
            else -> {
              val newAuctionsList: MutableList<Auction> = mutableListOf()
              // Other lanes keep the server's order and append only ids not yet cached.
              result.auctions.forEach { auction ->
                if (list.firstOrNull { it.id == auction.id } == null) {
                  list.add(auction)
                  newAuctionsList.add(auction)
                }
              }
              Pair(newAuctionsList, AuctionListPageKey(newAuctionsList.lastOrNull() ?: list.lastOrNull()))
            }
          }
        }
      }
    }
  }

  // live auction changes always target the active lane
  override fun removeLiveAuction(auction: Auction): Int {
    val list = getOrCreateAuctionList("active")
    return list.removeAuction(auction)
  }

  override fun updateLiveAuction(auction: Auction): Int {
    val list = getOrCreateAuctionList("active")
    return list.updateAuction(auction)
  }

  override fun upsertLiveAuction(auction: Auction): Int {
    val list = getOrCreateAuctionList("active")
    // An auction not found is placed by end time, the order getOrCreateAuctionList gives the
    // active lane.
    return list.upsertAuction(auction)
  }
}
