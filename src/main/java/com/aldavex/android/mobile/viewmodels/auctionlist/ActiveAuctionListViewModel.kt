/*
 * Supplies the active-auction list for the shared live-auction base view model. It loads one page
 * of auctions using the list, type, dealer and query the base class holds, then makes a second
 * request for status pills and merges them in. Live updates change the list: a bid on an auction
 * the user takes part in adds it, and a killed auction removes it.
 */
package com.aldavex.android.mobile.viewmodels.auctionlist

import com.aldavex.android.core.auth.usecase.SessionInfoProvider
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.mobile.usecase.AuctionLiveUpdatesUseCase
import com.aldavex.android.mobile.usecase.LiveAuctionUpdate
import com.aldavex.android.mobile.usecase.repositories.ServerOffsetProvider
import com.aldavex.android.mobile.viewmodels.LiveAuctionsViewModel
import com.aldavex.android.remote.model.auctionlist.Auction
import com.aldavex.android.repo.providers.AuctionListProvider
import io.reactivex.Single
import javax.inject.Inject

class ActiveAuctionListViewModel @Inject constructor(
    private val auctionListProvider: AuctionListProvider,
    threadProvider: ThreadProvider,
    session: SessionInfoProvider,
    platformResources: PlatformResources,
    auctionLiveUpdatesUseCase: AuctionLiveUpdatesUseCase,
    serverOffsetProvider: ServerOffsetProvider
) : LiveAuctionsViewModel(threadProvider, session, platformResources, auctionLiveUpdatesUseCase, serverOffsetProvider) {
    /**
     * Two requests run in a chain. The pill lookup takes every id on the page, and the result
     * keeps the page's order and length. An error from either Single fails the whole request.
     */
    override fun getInitialLiveAuctionsRequest(currentPage: Int): Single<List<Auction>> {
        return auctionListProvider.getAuctionsForList(auctionList, auctionType, currentPage, dealer?.id, query)
            .flatMap { auctions ->
                // Attach the status pills to the auctions that have an entry in the map
                auctionListProvider.getStatusPillMap(auctions.map { it.id })
                    .map { statusPillMap ->
                        auctions.map {
                            if (statusPillMap.containsKey(it.id)) {
                                // The map lookup has a nullable type, so an entry whose value is
                                // null still gives an empty list.
                                it.copy(statusPills = statusPillMap[it.id] ?: listOf())
                            } else {
                                it
                            }
                        }
                    }
            }
    }

    override fun handleLiveUpdate(liveAuctionUpdate: LiveAuctionUpdate) {
        // A bid on an auction whose participant flag is false, or any other kind of update, leaves
        // the list unchanged.
        when (liveAuctionUpdate) {
            is LiveAuctionUpdate.LiveUpdate.Bid -> if (liveAuctionUpdate.auction.participant) addAuction(liveAuctionUpdate.auction)
            is LiveAuctionUpdate.LiveUpdate.Killed -> removeAuction(liveAuctionUpdate.auction)
            else -> {}
        }
    }
}
