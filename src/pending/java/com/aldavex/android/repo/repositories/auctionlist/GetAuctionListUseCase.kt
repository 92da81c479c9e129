/*
 * Fetches auction lists one page at a time from the remote API client and the local auction
 * database. Each remote call turns a zero-based page number into an offset by multiplying it by
 * PAGE_SIZE, and asks for PAGE_SIZE items. Saved auctions combine both sources: stored rows are
 * mapped first, then the server's page is appended to the same list. Results are RxJava Singles,
 * so no work starts until a caller subscribes.
 */
package com.aldavex.android.repo.repositories.auctionlist

import com.aldavex.android.database.dao.AuctionDao
import com.aldavex.android.remote.client.AcvApiClient
import com.aldavex.android.remote.client.PerlApiClient
import com.aldavex.android.remote.model.auctionlist.Auction
import com.aldavex.android.repo.mappers.auctionlist.runlist.RunlistMapper
import com.aldavex.android.repo.mappers.saveauction.savedauctionlist.SavedAuctionListMapper
import com.aldavex.android.repo.model.auctionlist.RunlistItem
import com.aldavex.android.repo.model.savedauction.savedauctionlist.SavedListItem
import com.aldavex.android.repo.providers.AuctionListProvider

import io.reactivex.Single

import javax.inject.Inject

class GetAuctionListUseCase @Inject constructor(
  private val acvApiClient: AcvApiClient,
  private val localAuctions: AuctionDao,
  private val perlApiClient: PerlApiClient
) : AuctionListProvider {

  override fun getAuctionsForList(
    list: String,
    type: String,
    from: Int,
    dealerIds: String?,
    query: String?
  ): Single<List<Auction>> {
    // Page 2 becomes offset 60 with a limit of 30. The result is the response's auction list,
    // which may be null when the response has no data.
    return acvApiClient.getMyAcvList(list, type, from * PAGE_SIZE, dealerIds, PAGE_SIZE, query)
      .map { response ->
        response.data?.auctions
      }
  }

  override fun getSavedAuctions(
    from: Int,
    dealerId: Int?,
    allDealers: Boolean,
    queryString: String?
  ): Single<List<SavedListItem>> {
    val mapper = SavedAuctionListMapper()
    return localAuctions.getAllAuctions()
      .flatMap {
        val list: MutableList<SavedListItem> = mutableListOf()
        // Locally stored auctions are only prepended to the first page
        if (from == 0) {
          for (localAuction in it) {
            list.add(mapper.toListModel(localAuction))
          }
        }
        Single.just(list)
      }
      .flatMap { auctions ->
        acvApiClient.getSavedAuctionList(from * PAGE_SIZE, PAGE_SIZE, dealerId, allDealers, queryString)
          .flatMap {
            // Server items are added after any local ones. A missing data or savedAuctions field
            // adds nothing, and the list is still emitted.
            it.data?.savedAuctions?.forEach {
              auctions.add(mapper.fromAPIModel(it))
            }
            Single.just(auctions)
          }
      }
  }

  /**
   * Maps every stored auction to a list item, with no paging and no remote call.
   */
  override fun getLocalAuctions(): Single<List<SavedListItem>> {
    return localAuctions.getAllAuctions().flatMap {
      val list = mutableListOf<SavedListItem>()
      val mapper = SavedAuctionListMapper()
      for (localAuction in it) {
        list.add(mapper.toListModel(localAuction))
      }
      Single.just(list)
    }
  }

  override fun getRunlist(
    from: Int,
    query: String?
  ): Single<List<RunlistItem.Runlist>> {
    return acvApiClient.getRunList(from * PAGE_SIZE, PAGE_SIZE, query).run {
      flatMap { response ->
        response.data?.let { runListResponse ->
          val mapper = RunlistMapper()
          val list: MutableList<RunlistItem.Runlist> = mutableListOf()
          runListResponse.auctions.forEach {
            list.add(mapper.fromAPIModel(it))
          }
          return@flatMap Single.just(list)
        }
      }
    }
  }

  override fun getBuyingList(list: AuctionListProvider.Companion.BuyingList, page: Int): Single<List<Auction>> {
    // The when covers both enum values, so adding a value requires a new branch here.
    val listString = when (list) {
      AuctionListProvider.Companion.BuyingList.ENDED -> {
        "ended"
      }
      AuctionListProvider.Companion.BuyingList.LIVE -> {
        "active"
      }
    }

    // The page number is converted to an offset here as in the other methods, so page 1 gives
    // offset 30.
    val from = page * PAGE_SIZE
    return acvApiClient.getAuctionListApi().getBuyingAuctionsList(listString, from, PAGE_SIZE)
      .map { response -> response.data?.auctions }
  }

  companion object {
    const val PAGE_SIZE = 30
  }
}
