/*
 * Supplies the live buying list to the shared live-auctions base class. The first page comes from
 * the provider's LIVE buying list, and each pushed update is mapped onto the base class's add,
 * update or remove helpers.
 */
package com.aldavex.android.mobile.viewmodels.buying

import androidx.lifecycle.MutableLiveData

import com.aldavex.android.core.auth.usecase.SessionInfoProvider
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider
import com.aldavex.android.mobile.usecase.AuctionLiveUpdatesUseCase
import com.aldavex.android.mobile.usecase.LiveAuctionUpdate
import com.aldavex.android.mobile.viewmodels.LiveAuctionsViewModel
import com.aldavex.android.remote.model.auctionlist.Auction
import com.aldavex.android.repo.providers.AuctionListProvider
import com.aldavex.android.mobile.usecase.repositories.ServerOffsetProvider

import io.reactivex.Single

class LiveBuyingAuctionsViewModel(
        private val auctionListProvider: AuctionListProvider,
        featureFlagProvider: FeatureFlagProvider,
        threadProvider: ThreadProvider,
        session: SessionInfoProvider,
        platformResources: PlatformResources,
        auctionLiveUpdatesUseCase: AuctionLiveUpdatesUseCase,
        serverOffsetProvider: ServerOffsetProvider
) : LiveAuctionsViewModel(threadProvider, session, platformResources,
    auctionLiveUpdatesUseCase, serverOffsetProvider) {
    var activeFilterCount: MutableLiveData<Int> = MutableLiveData(0)

    /**
     * The page number chosen by the base class is passed unchanged to getBuyingList, together with
     * the LIVE list type.
     */
    override fun getInitialLiveAuctionsRequest(currentPage: Int): Single<List<Auction>> =
            auctionListProvider.getBuyingList(AuctionListProvider.Companion.BuyingList.LIVE,
                    currentPage)

    override fun handleLiveUpdate(liveAuctionUpdate: LiveAuctionUpdate) {
        // A new auction is added, a bid refreshes the matching auction and a killed auction is
        // removed. Any other update type reaches the empty else branch and is ignored, so the list
        // only changes in these three cases.
        when (liveAuctionUpdate) {
            is LiveAuctionUpdate.LiveUpdate.NewAuction -> addAuction(liveAuctionUpdate.auction)
            is LiveAuctionUpdate.LiveUpdate.Bid -> updatedAuction(liveAuctionUpdate.auction)
            is LiveAuctionUpdate.LiveUpdate.Killed -> removeAuction(liveAuctionUpdate.auction)
            else -> {}
        }
    }

}
