/*
 * Builds and holds the state for the auction lane selection screen. That state is the lane list
 * with header rows added, plus a button label built from the selected lane's display count. On
 * creation the state is filled at once from the manager's current lanes. When the private-lane
 * feature flag is on, the view model then loads private lane ids and requests fresh list counts.
 * It also subscribes to lane updates, and each update rebuilds both parts of the state. A
 * selection event first sends an analytics event and then stores the choice in the manager, and
 * every subscription is added to compositeDisposable.
 */
package com.aldavex.android.mobile.marketplace.auctionLane.auctionLaneSelection.viewmodel

import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.arch.mvvm.livedata.SingleViewStateBaseViewModel
import com.aldavex.android.core.auth.usecase.SessionInfoProvider
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.core.common.rxjava.applyIOtoUISchedulers
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.core.reporting.ErrorReportingProvider
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider
import com.aldavex.android.mobile.featureflag.FeatureFlags
import com.aldavex.android.mobile.marketplace.auctionLane.AuctionLaneManager
import com.aldavex.android.mobile.marketplace.auctionLane.models.AuctionLane
import com.aldavex.android.mobile.marketplace.auctionLane.models.AuctionLaneGroup
import com.aldavex.android.mobile.marketplace.auctionLane.models.AuctionLaneHeader
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

class AuctionLanesViewModel(
    private val auctionsLaneManager: AuctionLaneManager,
    private val threadProvider: ThreadProvider,
    private val errorReportingProvider: ErrorReportingProvider,
    private val sessionInfoProvider: SessionInfoProvider,
    private val resources: PlatformResources,
    private val sendAnalyticsEventsUseCase: SendAnalyticsEventsUseCase,
    private val featureFlagProvider: FeatureFlagProvider
) : SingleViewStateBaseViewModel<AuctionLanesViewState, AuctionLanesUIEvent>() {

    init {
        // The state must be set before observeAuctionLanes subscribes, because its onNext copies
        // the current value and would otherwise write null.
        _viewState.value = AuctionLanesViewState(
            addHeadersToAuctionLanes(auctionsLaneManager.getAuctionLanes().toMutableList()),
            getFormattedButtonText(auctionsLaneManager.getSelectedAuctionLane().displayCount)
        )
        fetchPrivateLanes()
        observeAuctionLanes()
    }

    /**
     * Edits the passed list in place, so both callers hand it a fresh mutable copy. Only the first
     * element is checked for the watch list type, and an empty list ends up holding just the
     * auction listings header.
     */
    private fun addHeadersToAuctionLanes(auctionLanes: MutableList<AuctionLaneGroup>): List<AuctionLaneGroup> {
        val hasWatchList = (auctionLanes.firstOrNull() as? AuctionLane)?.listType == "watch_list"
        if (hasWatchList) {
            auctionLanes.add(0, AuctionLaneHeader("my_listings", resources.getString(R.string.my_listings)))
        }

        // The watch list sits under the "my listings" header, so auction listings start after it
        val auctionListingsIndex = if (hasWatchList) {
            2
        } else {
            0
        }
        // Example: [watchList, laneA] becomes [my_listings, watchList, auction_listings, laneA];
        // without a watch list [laneA] becomes [auction_listings, laneA].
        auctionLanes.add(auctionListingsIndex, AuctionLaneHeader("auction_listings", resources.getString(R.string.auction_listings)))

        return auctionLanes.toList()
    }

    private fun fetchPrivateLanes() {
        // With the flag off, neither the private lane ids nor the counts request run.
        if (featureFlagProvider.isFeatureEnabled(FeatureFlags.MP2_SHOW_PRIVATE_LANE)) {
            val disposable = auctionsLaneManager.getPrivateLaneIds()
                .applyIOtoUISchedulers(threadProvider)
                .subscribeBy(
                    onError = errorReportingProvider::reportError,
                    onSuccess = { updateAuctionListCounts() }
                )
            compositeDisposable += disposable
        }
    }

    private fun updateAuctionListCounts() {
        // The success value is not used here, since the screen reads counts from the lane stream
        // and the selected lane.
        val disposable = auctionsLaneManager.getAuctionListCounts(true)
            .applyIOtoUISchedulers(threadProvider)
            .subscribeBy(
                onError = errorReportingProvider::reportError,
                onSuccess = {  }
            )
        compositeDisposable += disposable
    }

    override fun handleUIEvent(event: AuctionLanesUIEvent) {
        when (event) {
            is AuctionLanesUIEvent.AuctionOptionSelected -> {
                sendAnalyticsEventsUseCase.trackEvent(
                    AnalyticsEvent.MarketplaceEvents.ListingTypeSelected(
                        sessionInfoProvider.getUserId(),
                        if (sessionInfoProvider.hasMultipleDealerships()) "-1" else sessionInfoProvider.getDealerId(),
                        event.selection.getApiStringList()
                    )
                )
                // The analytics event is sent before the new selection is stored.
                auctionsLaneManager.setSelectedAuctionLane(event.selection)
            }
        }
    }

    private fun observeAuctionLanes() {
        val disposable = auctionsLaneManager.observeAuctionLanes()
            .map { auctionLanes ->  auctionLanes.map { it.copy() } }
            .applyIOtoUISchedulers(threadProvider)
            .subscribeBy(
                onError = errorReportingProvider::reportError,
                onNext = {
                    _viewState.value = _viewState.value?.copy(
                        auctionLanes = addHeadersToAuctionLanes(it.toMutableList()),
                        showAuctionsButtonText = getFormattedButtonText(auctionsLaneManager.getSelectedAuctionLane().displayCount)
                    )
                }
            )
        compositeDisposable += disposable
    }

    /**
     * A null count falls back to the generic show-auctions text; a count of 3 picks the plural
     * form and formats 3 into it.
     */
    private fun getFormattedButtonText(laneCount: Int?): String {
        return laneCount?.let {
            resources.getQuantityString(R.plurals.auction_list_count_button, it, it)
        } ?: kotlin.run {
            resources.getString(R.string.filter_show_auctions)
        }
    }
}
