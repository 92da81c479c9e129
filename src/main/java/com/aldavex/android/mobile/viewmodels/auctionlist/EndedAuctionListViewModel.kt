/*
 * Loads the signed-in user's ended auction list and reports taps on its rows to analytics,
 * navigating or caching state where needed. requestAuctions reads the saved search terms for the
 * current list, fetches one page of auctions with that query, and publishes the items and a copied
 * list state. onUIEvent turns row taps into analytics events. For finalized won vehicles it stores
 * a WonClickedState in the finalization use case and then posts a navigation event. A payments
 * stream observed from construction forces a refresh whenever it emits true.
 */
package com.aldavex.android.mobile.viewmodels.auctionlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.auth.usecase.SessionInfoProvider
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.core.common.rxjava.applyIOtoUISchedulers
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.core.reporting.ErrorReportingProvider
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider
import com.aldavex.android.mobile.featureflag.FeatureFlags
import com.aldavex.android.mobile.fragments.myacv.endedlist.EndedAuctionListItem
import com.aldavex.android.mobile.models.auction.mappers.AuctionMappers
import com.aldavex.android.mobile.usecase.providers.search.SearchProvider
import com.aldavex.android.mobile.usecase.repositories.payments.PaymentInfoProvider
import com.aldavex.android.mobile.usecase.repositories.postauction.PostAuctionFinalizationUseCase
import com.aldavex.android.mobile.usecase.repositories.postauction.WonClickedState
import com.aldavex.android.mobile.usecase.repositories.search.QueryState
import com.aldavex.android.mobile.viewmodels.AuctionListBaseViewModel
import com.aldavex.android.mobile.viewmodels.AuctionListViewState
import com.aldavex.android.remote.model.auctionlist.Auction
import com.aldavex.android.repo.providers.AuctionListProvider

import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import kotlin.Pair

import timber.log.Timber

/**
 * Ended-list view model whose rows are EndedAuctionListItem. Paging, list identity and the
 * LiveData holders come from AuctionListBaseViewModel.
 */
class EndedAuctionListViewModel(
    internal val session: SessionInfoProvider,
    private val auctionListProvider: AuctionListProvider,
    private val threadProvider: ThreadProvider,
    private val platformResources: PlatformResources,
    private val featureFlagProvider: FeatureFlagProvider,
    private val searchProvider: SearchProvider,
    private val sendAnalyticsEventsUseCase: SendAnalyticsEventsUseCase,
    private val postAuctionFinalizationUseCase: PostAuctionFinalizationUseCase,
    private val paymentsUseCase: PaymentInfoProvider,
    private val errorReporter: ErrorReportingProvider
) : AuctionListBaseViewModel<EndedAuctionListItem>() {

    internal val serverAuctions: MutableList<EndedAuctionListItem> = mutableListOf()
    /**
     * Set once in init from the arbitration-in-won flag. WonVehicleClicked reads it to choose
     * where title analytics come from.
     */
    private val _badgeStatus: MutableLiveData<Boolean> = MutableLiveData()
    val badgeStatus: LiveData<Boolean> = _badgeStatus

    init {
        _badgeStatus.value = featureFlagProvider.isFeatureEnabled(FeatureFlags.SHOW_MY_ACV_ARBITRATION_IN_WON)
        // Subscribing here keeps the completion listener in compositeDisposable for the whole life
        // of the view model, before any list request.
        observeFinalizationWorkflowCompleted()
    }

    /**
     * With refresh true the request restarts at page 0. Otherwise it uses whatever page the base
     * class currently holds.
     */
    override fun requestAuctions(refresh: Boolean) {
        if (refresh) {
            page = 0
            // Cancels the in-flight or previous list subscription so a late response from an older
            // page cannot overwrite the refreshed list.
            listDisposable?.dispose()
        }

        // Without both list and type the list name and request would be incomplete, so the call
        // only logs and returns.
        if (auctionList.isEmpty() || auctionType.isEmpty()) {
            Timber.e("List or list type are not allowed to be empty when requesting myacv lists")
            return
        }

        // The loading flag is set only for the first page: page 0 gives listLoad true, page 2
        // gives false. Nothing happens while the state is still null.
        _listState.value?.let { _listState.value = it.copy(listLoad = page < 1) }

        // The flatMap result selector pairs each QueryState with the auctions fetched for its
        // query. That pair then goes through the closure together with refresh and this. Each
        // emission of search terms triggers a new fetch.
        searchProvider.getSearchTerms(SearchProvider.formatToListName(auctionList, auctionType))
            .toObservable()
            .flatMap({ queryState ->
                auctionListProvider.getAuctionsForList(
                    auctionList,
                    auctionType,
                    page,
                    dealer?.id,
                    queryState.query,
                    true
                ).toObservable()
            },
            { queryState: QueryState, auctions: List<Auction> ->
                Pair(queryState, auctions)
            })
            .map((EndedAuctionListViewModelRequestAuctionsClosure4(refresh, this)))
            .applyIOtoUISchedulers(threadProvider)
            .subscribe({
                // The second element of the mapped pair is published as the visible list.
                val auctionsDisplay = it.second
                _auctions.value = auctionsDisplay
                // The query is kept in state only when the list came back empty; any non-empty
                // result clears it to null.
                _listState.value?.let { state ->
                    _listState.value = state.copy(
                        listLoad = false,
                        listEmpty = auctionsDisplay.isEmpty(),
                        query = if (auctionsDisplay.isEmpty()) it.first.query else null
                    )
                }
            }, {
                // On failure loading stops and listEmpty is forced false, so a failed fetch is not
                // shown as an empty list. An error without a message posts nothing.
                _listState.value?.let { state ->
                    _listState.value = state.copy(listLoad = false, listEmpty = false)
                }
                it.message?.let { postErrorMessage(it) }
            }).also {
                // Held in both places: the composite disposes it with everything else, and
                // listDisposable lets the next refresh cancel just this request.
                compositeDisposable += it
                listDisposable = it
            }
    }

    /**
     * Each branch sends one analytics event built from the session and the tapped item. A missing
     * highBidDealerId is sent as an empty string.
     */
    fun onUIEvent(event: EndedAuctionUIEvent) {
        when (event) {
            is EndedAuctionUIEvent.OnFinalizedClicked -> {
                sendAnalyticsEventsUseCase.trackEvent(
                    AnalyticsEvent.FinalizedClicked(
                        userId = session.userId,
                        dealerId = session.dealerId,
                        auctionId = event.listItem.auctionId.toString(),
                        vin = event.listItem.vin,
                        status = platformResources.getString(event.listItem.status),
                        highBidDealerId = event.listItem.highBidDealerId?.toString() ?: ""
                    )
                )
            }
            is EndedAuctionUIEvent.WonVehicleClicked -> {
                // With the flag on, title status and date come from the first badge whose type
                // equals the TITLES status type, and become empty strings if no badge matches.
                // With it off they come from the item's own title fields.
                if (_badgeStatus.value == true) {
                    val badge =
                        event.listItem.badges.firstOrNull { it.type == AuctionMappers.Companion.StatusType.TITLES.type }
                    sendAnalyticsEventsUseCase.trackEvent(
                        AnalyticsEvent.WonVehicleClicked(
                            userId = session.userId,
                            dealerId = session.dealerId,
                            auctionId = event.listItem.auctionId.toString(),
                            vin = event.listItem.vin,
                            status = platformResources.getString(event.listItem.status),
                            highBidDealerId = event.listItem.highBidDealerId?.toString() ?: "",
                            titleStatus = badge?.title ?: "",
                            titleDate = badge?.date ?: ""
                        )
                    )
                } else {
                    sendAnalyticsEventsUseCase.trackEvent(
                        AnalyticsEvent.WonVehicleClicked(
                            userId = session.userId,
                            dealerId = session.dealerId,
                            auctionId = event.listItem.auctionId.toString(),
                            vin = event.listItem.vin,
                            status = platformResources.getString(event.listItem.status),
                            highBidDealerId = event.listItem.highBidDealerId?.toString() ?: "",
                            titleStatus = event.listItem.titleText ?: "",
                            titleDate = event.listItem.titleTimestamp
                        )
                    )
                }

                // Navigation happens only when the item is finalized and post-auction finalization
                // is enabled. The won state is stored before the event is posted, with fromArbFlow
                // false.
                if (!event.listItem.isNotFinalized &&
                    featureFlagProvider.isFeatureEnabled(FeatureFlags.SHOW_POST_AUCTION_FINALIZATION)) {
                    cacheWonStateDetails(event.listItem, false)
                    _viewEvent.value = Navigation.NavigateToPostAuctionFinalizationScreen
                }
            }

            is EndedAuctionUIEvent.WonOptionSelected -> {
                // The option arrives as display text and is matched against the localized resource
                // strings. Any unmatched text falls back to VEHICLE_DETAILS, so analytics always
                // records one of the three fixed English constants.
                val selectedOption = when (event.option) {
                    platformResources.getString(R.string.download_bos) -> DOWNLOAD_BILL_OF_SALE
                    platformResources.getString(R.string.view_details) -> VEHICLE_DETAILS
                    platformResources.getString(R.string.report_an_issue) -> REPORT_PROBLEM
                    else -> VEHICLE_DETAILS
                }

                // Only the report-a-problem choice caches won state, and it marks it as coming
                // from the arbitration flow.
                if (selectedOption == REPORT_PROBLEM) {
                    cacheWonStateDetails(event.listItem, true)
                }

                sendAnalyticsEventsUseCase.trackEvent(
                    AnalyticsEvent.WonOptionSelected(
                        userId = session.userId,
                        dealerId = session.dealerId,
                        auctionId = event.listItem.auctionId.toString(),
                        vin = event.listItem.vin,
                        status = platformResources.getString(event.listItem.status),
                        selectedOption = selectedOption,
                        highBidDealerId = event.listItem.highBidDealerId?.toString() ?: ""
                    )
                )
            }
            is EndedAuctionUIEvent.WonOptionClicked -> {
                sendAnalyticsEventsUseCase.trackEvent(
                    AnalyticsEvent.WonOptionClicked(
                        userId = session.userId,
                        dealerId = session.dealerId,
                        auctionId = event.listItem.auctionId.toString(),
                        vin = event.listItem.vin,
                        status = platformResources.getString(event.listItem.status),
                        highBidDealerId = event.listItem.highBidDealerId?.toString() ?: ""
                    )
                )
            }
        }
    }

    /**
     * Builds the WonClickedState handed to the finalization use case. A null titleText becomes an
     * empty string. highBidDealerId stays null here, unlike the empty string sent to analytics.
     */
    private fun cacheWonStateDetails(listItem: EndedAuctionListItem, isFromArbFlow: Boolean) {
        postAuctionFinalizationUseCase.setWonClickedState(
            WonClickedState(
                auctionId = listItem.auctionId,
                titleId = listItem.titleId,
                titleStatus = listItem.titleText ?: "",
                titleUI = listItem.titleUI,
                isPrivateLaneAuctionNoTitle = listItem.isPrivateLaneAuctionNoTitle,
                titleDate = listItem.titleTimestamp,
                transportStatus = listItem.transportStatus,
                transportUI = listItem.transportUI,
                vin = listItem.vin,
                auctionStatus = listItem.status,
                highBidDealerId = listItem.highBidDealerId?.toString(),
                badges = listItem.badges,
                fromArbFlow = isFromArbFlow
            )
        )
    }

    /**
     * Observe if the finalization workflow has been completed.
     * When we see the finalization workflow is completed we want to refresh the ended list; errors
     * are reported.
     */
    private fun observeFinalizationWorkflowCompleted() {
        // Only a true emission triggers requestAuctions(true), which resets to page 0 and cancels
        // the current list request; false is ignored. After onError the stream terminates under Rx
        // rules, so later completions are not observed.
        compositeDisposable +=
            paymentsUseCase.observeFinalizationWorkflowCompleted()
                .applyIOtoUISchedulers(threadProvider)
                .subscribeBy(
                    onError = { errorReporter.reportError(it) },
                    onNext = {
                        if (it) {
                            requestAuctions(true)
                        }
                    }
                )
    }

    companion object {
        const val TITLE_AT_ACV = "Title at ACV"
        const val TITLE_AT_SELLER = "Title at Seller"
        const val TITLE_CLERKED = "Title Clerked"
        /**
         * These three strings are the selectedOption values sent in WonOptionSelected analytics.
         */
        const val DOWNLOAD_BILL_OF_SALE = "Download Bill of Sale"
        const val VEHICLE_DETAILS = "See Vehicle Details"
        const val REPORT_PROBLEM = "Report a Problem"
    }
}
