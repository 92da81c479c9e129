/*
 * Drives the marketplace auction search list screen. It keeps one view state, serves auction pages
 * to the paging layer, and keeps the shown list current. UI events arrive through handleUIEvent,
 * while lane, filter and saved-search changes arrive from subscriptions opened in init. Those
 * changes funnel into onAuctionListingChanged, which resets the state and then either checks the
 * private lane's EULA or clears cached auctions, invalidates paging and starts timers. Pages come
 * from getInitialPage and getPage, which map auctions into list items and report the outcome
 * through onPageSuccess or onPageError. On live lanes, a position poll, live push updates and a
 * staleness poll refresh or rebuild the list until they are disposed.
 */
package com.aldavex.android.mobile.marketplace.auctionList.viewmodel

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.arch.mvvm.livedata.SingleViewStateBaseViewModel
import com.aldavex.android.core.auth.usecase.UserInfoProvider
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.core.common.rxjava.applyIOtoUISchedulers
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.core.paging.ForwardOnlyPage
import com.aldavex.android.core.paging.Page
import com.aldavex.android.core.paging.PageDataStore
import com.aldavex.android.core.paging.PageKey
import com.aldavex.android.core.paging.Paging
import com.aldavex.android.core.reporting.ErrorReportingProvider
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider
import com.aldavex.android.mobile.featureflag.FeatureFlags
import com.aldavex.android.mobile.marketplace.auctionLane.AuctionLaneManager
import com.aldavex.android.mobile.marketplace.auctionLane.models.AuctionLane
import com.aldavex.android.mobile.marketplace.auctionLane.models.EndedLaneSortType
import com.aldavex.android.mobile.marketplace.auctionLane.models.LaneEulaRecordResult
import com.aldavex.android.mobile.marketplace.auctionLane.models.LaneEulaResult
import com.aldavex.android.mobile.marketplace.auctionList.AuctionsManager
import com.aldavex.android.mobile.marketplace.auctionList.models.Auction
import com.aldavex.android.mobile.marketplace.auctionList.models.AuctionListPageKey
import com.aldavex.android.mobile.marketplace.auctionList.view.AuctionListItem
import com.aldavex.android.mobile.marketplace.search.MarketplaceSearchManager
import com.aldavex.android.mobile.marketplace.search.filters.FiltersUseCase
import com.aldavex.android.mobile.usecase.AuctionLiveUpdatesUseCase
import com.aldavex.android.mobile.usecase.LiveAuctionUpdate
import com.aldavex.android.remote.model.customeula.AcceptEulaRequest
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import java.lang.ref.WeakReference
import java.net.URL
import java.util.concurrent.TimeUnit

/**
 * Implements PageDataStore and passes itself to AuctionListPaging, so the paging layer calls back
 * into getInitialPage and getPage for data while this class owns the view state those calls
 * update.
 */
class AuctionSearchListViewModel(
    private val threadProvider: ThreadProvider,
    private val auctionLaneManager: AuctionLaneManager,
    private val userInfo: UserInfoProvider,
    private val platformResources: PlatformResources,
    private val auctionMapper: AuctionListingMapper,
    private val errorReporter: ErrorReportingProvider,
    private val auctionsManager: AuctionsManager,
    private val liveUpdates: AuctionLiveUpdatesUseCase,
    private val sendAnalyticsEventsUseCase: SendAnalyticsEventsUseCase,
    private val filtersUseCase: FiltersUseCase,
    private val marketplaceSearchUseCase: MarketplaceSearchManager,
    private val featureFlagProvider: FeatureFlagProvider
) : SingleViewStateBaseViewModel<AuctionSearchListViewState, AuctionSearchListUIEvent>(),
    PageDataStore<AuctionListPageKey, AuctionListItem> {

    companion object {
        const val POLL_SIZE = 15
        /**
         * Used as both the initial delay and the period of the position poll in
         * initializePollActiveAuctionsTimer, so the first poll fires 10 seconds after the timer
         * starts and then every 10 seconds.
         */
        const val POLL_TIME_SEC = 10L
        /**
         * Delay and period of the staleness poll in initAuctionListPollTimer: the first check
         * comes 60 seconds after it starts, then one every 60 seconds.
         */
        const val AUCTION_LIST_POLL_TIME_SEC = 60L
        const val STATUS_UPDATE_MILLISECONDS = 1000L
    }

    /**
     * The position poll subscription is kept outside compositeDisposable so
     * disposeActiveAuctionsTimer can stop it when the lane no longer needs live data. The
     * null-or-disposed check in its starter keeps only one of them running.
     */
    private var pollTimerDisposable: Disposable? = null
    /**
     * Live push subscription, held and guarded the same way as the position poll so that repeated
     * lane changes do not stack listeners.
     */
    private var liveUpdatesDisposable: Disposable? = null
    /**
     * Held weakly so the view model does not keep the provider reachable. When the reference is
     * cleared or empty, the position poll uses -1 as the position.
     */
    private var visibleAuctionProvider: WeakReference<CurrentAuctionVisiblePositionProvider?>? = null
    /**
     * Null until the lane picker is opened. It then holds the lane shown at that moment and the
     * last lane emitted since; getCurrentResultCount compares the two to decide whether to send a
     * tab-viewed event.
     */
    private var auctionListTypeChangedCache: AuctionListingTypeTabViewed? = null
    /**
     * Staleness poll subscription, held and guarded like the other two timers.
     */
    private var pollAuctionListTimerDisposable: Disposable? = null

    /**
     * These flags are read once at construction and passed to every auctionMapper call, so a flag
     * that changes later does not affect items built by this instance.
     */
    private val useNewSRPLayoutFF =
        featureFlagProvider.isFeatureEnabled(FeatureFlags.USE_NEW_LAYOUT_SRP)
    private val isPrivateMarketPlaceFF =
        featureFlagProvider.isFeatureEnabled(FeatureFlags.MP2_SHOW_PRIVATE_LANE)
    private val showWatchList =
        featureFlagProvider.isFeatureEnabled(FeatureFlags.SHOW_MOBILE_WATCHLIST)
    private val showAuctionMerchandising =
        featureFlagProvider.isFeatureEnabled(FeatureFlags.SHOW_AUCTION_MERCHANDISING)

    /**
     * Lane labels are resolved once and used as format arguments in the empty-list titles and
     * action texts.
     */
    private val runListText = platformResources.getString(R.string.search_listing_run_list)
    private val noReservePreviewText =
        platformResources.getString(R.string.search_listing_no_reserve_preview)
    private val liveText = platformResources.getString(R.string.search_listing_live)
    private val endedText = platformResources.getString(R.string.search_listing_ended)

    /**
     * Exposes the paging layer's live list. Reading it forces the lazy auctionListPaging to be
     * created.
     */
    val pagedList: LiveData<PagedList<AuctionListItem>>
            get() = auctionListPaging.pagedList

    /**
     * Built on first use with this view model as its data store, so every page request comes back
     * to getInitialPage or getPage.
     */
    private val auctionListPaging: Paging<AuctionListPageKey, AuctionListItem> by lazy {
        AuctionListPaging.createInstance(this)
    }

    /**
     * Cross-lane promotion items for the current initial page. The list is cleared and refilled
     * each time getInitialPage combines its results.
     */
    private val _crossLaneAuctionList = mutableListOf<AuctionListItem.Content>()
    /**
     * Returns the same list instance with a read-only type, so holders see later refills rather
     * than a snapshot.
     */
    val crossLaneAuctionList: List<AuctionListItem.Content> get() = _crossLaneAuctionList

    init {
        // The state is seeded before any subscription starts because the handlers below read
        // _viewState.value with !!. showEulaLoading starts true and stays true until a page result
        // or a EULA result turns it off.
        _viewState.value = AuctionSearchListViewState(
            noAuctionsMessage = null,
            isLoadingInitial = false,
            title = getScreenTitle(),
            showEulaLoading = true,
            selectedFiltersCount = 0,
            savedSearchCount = 0,
            screenResultsText = ""
        )

        // From here on, lane changes, saved-search counts, filter counts and lane count updates
        // each drive the state. The first three also reload the list through
        // onAuctionListingChanged.
        listenForAuctionTypeUpdate()
        listenForSelectedSavedSearchesCount()
        listenForSelectedFilterCount()
        listenForAuctionListCounts()
    }

    override fun onCleared() {
        // The three timer subscriptions are not in compositeDisposable, so they are stopped here
        // explicitly, and the position provider is dropped before the base class clears.
        disposeActiveAuctionsTimer()
        visibleAuctionProvider = null
        super.onCleared()
    }

    fun initializeDataSource() {
        // Loads the results count text, then starts the live timers if the selected lane uses
        // them.
        getCurrentResultCount()
        initListAuctionTimers()
    }

    override fun handleUIEvent(event: AuctionSearchListUIEvent) {
        when (event) {
            is AuctionSearchListUIEvent.OnViewSetup -> {
                // Only setup from the tab menu sends the tab-viewed analytics event, and it sends
                // that event with fromTabsMenu set to true.
                if (event.launchedFromTabs) {
                    requestAuctionCountsForTabViewEvent(true)
                }
                initializeDataSource()
            }
            is AuctionSearchListUIEvent.AuctionListTypesClicked -> {
                // Records the lane shown when the picker opens; listenForAuctionTypeUpdate fills
                // in the lane picked afterwards.
                val startingListingType = auctionLaneManager.getSelectedAuctionLane()
                auctionListTypeChangedCache = AuctionListingTypeTabViewed(startingListingType)
            }
            is AuctionSearchListUIEvent.EmptyMessageFirstActionClicked -> {
                // Moves to the lane named by the first button of the message built in
                // getViewStateEmptyMessage. For example, an empty active lane offers the run list,
                // so this selects lane_run_list. Every other lane type offers the live lane and
                // goes to lane_active.
                when (auctionLaneManager.getSelectedAuctionLane().listType) {
                    "active" -> auctionLaneManager.setSelectedAuctionLaneById(
                        "lane_run_list"
                    )
                    "ended" -> auctionLaneManager.setSelectedAuctionLaneById(
                        "lane_active"
                    )
                    "no_reserve_preview" -> auctionLaneManager.setSelectedAuctionLaneById(
                        "lane_active"
                    )
                    "run_list" -> auctionLaneManager.setSelectedAuctionLaneById(
                        "lane_active"
                    )
                    else -> auctionLaneManager.setSelectedAuctionLaneById(
                        "lane_active"
                    )
                }
            }
            is AuctionSearchListUIEvent.EmptyMessageSecondActionClicked -> {
                // Moves to the lane named by the second button. Active, no-reserve preview and run
                // list offer the ended lane and go to lane_ended. Ended and every other type offer
                // the run list and go to lane_run_list.
                when (auctionLaneManager.getSelectedAuctionLane().listType) {
                    "active" -> auctionLaneManager.setSelectedAuctionLaneById(
                        "lane_ended"
                    )
                    "ended" -> auctionLaneManager.setSelectedAuctionLaneById(
                        "lane_run_list"
                    )
                    "no_reserve_preview" -> auctionLaneManager.setSelectedAuctionLaneById(
                        "lane_ended"
                    )
                    "run_list" -> auctionLaneManager.setSelectedAuctionLaneById(
                        "lane_ended"
                    )
                    else -> auctionLaneManager.setSelectedAuctionLaneById(
                        "lane_run_list"
                    )
                }
            }
            is AuctionSearchListUIEvent.RefreshCurrentListing -> {
                // Shows the initial loader and blanks the count text before the reload. The
                // getCurrentResultCount call inside refresh fills the text back in once counts
                // arrive.
                _viewState.value = _viewState.value!!.copy(
                    isLoadingInitial = true,
                    title = getScreenTitle(),
                    screenResultsText = ""
                )
                refresh()
            }
            is AuctionSearchListUIEvent.QuickSearchClicked -> {
                // Clears the selected saved search before the quick search's filters are applied
                // as the selected filter set.
                marketplaceSearchUseCase.clearSelectedSearch()
                filtersUseCase.setSelectedFiltersSet(marketplaceSearchUseCase.getQuickSearch(), false)
            }
            is AuctionSearchListUIEvent.NearReserveBadgeSeen -> {
                // Badge events are sent only while their tracking flag is on. That flag is read on
                // each event, unlike the layout flags that are cached at construction.
                if (featureFlagProvider.isFeatureEnabled(FeatureFlags.NEAR_RESERVE_BADGE_SEEN_TRACKING)) {
                    sendAnalyticsEventsUseCase.trackEvent(
                        AnalyticsEvent.MarketplaceEvents.NearReserveBadgeSeen(
                            event.item.auctionId,
                            event.item.floorPrice,
                            event.item.highestBid,
                            event.item.vin
                        )
                    )
                }
            }
            is AuctionSearchListUIEvent.ReserveMetBadgeSeen -> {
                if (featureFlagProvider.isFeatureEnabled(FeatureFlags.RESERVE_MET_BADGE_SEEN_TRACKING)) {
                    sendAnalyticsEventsUseCase.trackEvent(
                        AnalyticsEvent.MarketplaceEvents.ReserveMetBadgeSeen(
                            event.item.auctionId,
                            event.item.floorPrice,
                            event.item.highestBid,
                            event.item.vin
                        )
                    )
                }
            }
            is AuctionSearchListUIEvent.OnAuctionItemRendered -> {
                // The impression event carries the user id as a string, together with the status
                // and source that the rendered item reported.
                if (featureFlagProvider.isFeatureEnabled(FeatureFlags.TRACK_AUCTION_IMPRESSION_MIXPANEL_EVENT)) {
                    sendAnalyticsEventsUseCase.trackEvent(
                        AnalyticsEvent.MarketplaceEvents.AuctionImpression(
                            userInfo.getUserId().toString(),
                            event.auctionId,
                            event.auctionStatus,
                            event.source
                        )
                    )
                }
            }
            is AuctionSearchListUIEvent.SortOptionSelected -> {
                // The sort choice is tracked first, lowercased. The selected lane is then replaced
                // by a copy carrying the new sort type, and onAuctionListingChanged later reads
                // that type back for the sort button.
                sendAnalyticsEventsUseCase.trackEvent(
                    AnalyticsEvent.MarketplaceEvents.SortBy(
                        userInfo.getUserId().toString(),
                        event.sortType.eventName.lowercase()
                    )
                )
                auctionLaneManager.setSelectedAuctionLane(
                    auctionLaneManager.getSelectedAuctionLane()
                        .copy(sortingTypeSelected = event.sortType)
                )
            }
            is AuctionSearchListUIEvent.CrossLaneSectionToggled -> {
                // Collapsing and expanding the cross-lane section each send their own analytics
                // event; the view state is not touched.
                if (event.isCollapsed) {
                    sendAnalyticsEventsUseCase.trackEvent(
                        AnalyticsEvent.MarketplaceEvents.CrossLaneSectionCollapsed(
                            userInfo.getUserId().toString()
                        )
                    )
                } else {
                    sendAnalyticsEventsUseCase.trackEvent(
                        AnalyticsEvent.MarketplaceEvents.CrossLaneSectionExpanded(
                            userInfo.getUserId().toString()
                        )
                    )
                }
            }
            is AuctionSearchListUIEvent.RetryEulaClicked -> {
                // Reruns the whole lane-change flow. When the custom EULA flag is on and a private
                // filter is selected, that flow repeats the EULA status check.
                onAuctionListingChanged()
            }
            is AuctionSearchListUIEvent.EulaSubmitClicked -> {
                // Submitting sends the acceptance; the list itself reloads only through
                // acceptEula's completion path.
                acceptEula()
            }
        }
    }

    /**
     * Sends acceptance for the lane id and version held in the current EULA view state; if that
     * state is null, no request is made. On success, onAuctionListingChanged clears the agreement
     * and checks status again, so the list loads only after the status check reports acceptance.
     * On failure the error is reported, the loader is hidden and the agreement stays on screen.
     */
    private fun acceptEula() {
        _viewState.value = _viewState.value?.copy(showEulaLoading = true)
        _viewState.value?.eulaAgreementViewState?.also { eulaState ->
            compositeDisposable += AcceptEulaRequest(eulaState.laneId, eulaState.eulaVersion)
                .let { auctionLaneManager.acceptEula(it) }
                .applyIOtoUISchedulers(threadProvider)
                .subscribeBy(
                    onError = {
                        errorReporter.reportError(it)
                        _viewState.value = _viewState.value?.copy(showEulaLoading = false)
                    },
                    onComplete = { onAuctionListingChanged() }
                )
        }
    }

    override fun getInitialPage(
        pageKey: AuctionListPageKey,
        requestedSize: Int,
        callBack: (Page<AuctionListPageKey, AuctionListItem>) -> Unit
    ) {
        // Reuses auctions already held by auctionsManager when there are any; otherwise the page
        // is fetched through getPage. Either source is then paired with the cross-lane promotion
        // fetch.
        val auctions = auctionsManager.getAllAuctionsLocal()

        val auctionsSource =
            if (auctions.isEmpty()) {
                // With an empty cache, getPage is wrapped in Observable.create so that it can take
                // part in the zip below, and is handed
                // AuctionSearchListViewModelGetInitialPageClosure1x1 built on the emitter.
                Observable.create<Page<AuctionListPageKey, AuctionListItem>> { emitter ->
                    getPage(pageKey, requestedSize, AuctionSearchListViewModelGetInitialPageClosure1x1(emitter))
                }.applyIOtoUISchedulers(threadProvider)
            } else {
                // Cached auctions become one page whose next key is built from the last cached
                // auction, so paging resumes after what is already held. lastOrNull cannot be null
                // here because this branch runs only on a non-empty list.
                ForwardOnlyPage<AuctionListPageKey, AuctionListItem>(
                    auctions.map {
                        auctionMapper.auctionToActive(
                            it,
                            isPrivateMarketPlaceFF,
                            useNewSRPLayoutFF,
                            showWatchList,
                            showAuctionMerchandising
                        )
                    },
                    AuctionListPageKey(auctions.lastOrNull())
                ).let { Observable.just<Page<AuctionListPageKey, AuctionListItem>>(it) }
                    .applyIOtoUISchedulers(threadProvider)
            }
        // Observable.zip waits for one emission from each source, so the callback runs only once
        // both the page and the promotions have answered. An error from either source fails the
        // whole initial page.
        compositeDisposable += Observable.zip(
            auctionsSource,
            getCrossLaneAuctions(),
            { auctionList: Page<AuctionListPageKey, AuctionListItem>, crossLaneList: List<Auction> ->
                _crossLaneAuctionList.clear()
                // Promotions are mapped with the same flags as regular items and stored in
                // crossLaneAuctionList rather than in the page itself.
                _crossLaneAuctionList.addAll(crossLaneList.map {
                    auctionMapper.auctionToActive(
                        it,
                        isPrivateMarketPlaceFF,
                        useNewSRPLayoutFF,
                        showWatchList,
                        showAuctionMerchandising
                    )
                })
                // The marker is appended after the last auction. With 3 items lastIndex is 2, so
                // the marker goes in at index 3, the end. It is added only when there are
                // cross-lane auctions to show.
                val mutableList = auctionList.items.toMutableList()
                if (crossLaneList.isNotEmpty()) {
                    mutableList.add(
                        auctionList.items.lastIndex + 1,
                        AuctionListItem.CrossLanePromotion
                    )
                }
                // The combined page keeps the auction page's next key. onPageSuccess counts only
                // Content items, so the promotion marker alone does not suppress the empty
                // message.
                val page = ForwardOnlyPage(mutableList, auctionList.nextPage)
                onPageSuccess(page, pageKey)
                callBack(page)
            })
            .subscribe(AuctionSearchListViewModelGetInitialPageClosure3, {
                // Errors from either zipped source end here; the paging callback is not called for
                // them.
                onPageError(pageKey, it)
            })
    }

    override fun getPage(
        pageKey: AuctionListPageKey,
        requestedSize: Int,
        callBack: (Page<AuctionListPageKey, AuctionListItem>) -> Unit
    ) {
        // Fetches one page from auctionsManager, updates the view state through onPageSuccess, and
        // then hands the page to the paging callback. On error only onPageError runs and the
        // callback is never called.
        compositeDisposable += requestPage(pageKey = pageKey, size = requestedSize)
            .applyIOtoUISchedulers(threadProvider)
            .subscribeBy(
                onError = { onPageError(pageKey, it) },
                onSuccess = {
                    ForwardOnlyPage(it.first, it.second).let {
                        onPageSuccess(it, pageKey)
                        callBack(it)
                    }
                }
            )
    }

    private fun getCrossLaneAuctions(): Observable<List<Auction>> {
        // Promotions are fetched only on the active lane with ENABLE_CROSS_LANE_PROMOTION on, and
        // only when a quick search is set or at least one saved search is enabled. The infix
        // and/or bind tighter than && and evaluate both operands, so once the lane is active both
        // search checks run.
        val shouldFetchCrossLane =
            auctionLaneManager.getSelectedAuctionLane().listType == "active"
                    && featureFlagProvider.isFeatureEnabled(FeatureFlags.ENABLE_CROSS_LANE_PROMOTION) and
                    (marketplaceSearchUseCase.isQuickSearchNotEmpty() or !marketplaceSearchUseCase.getEnabledSearchIds()
                        .isEmpty())
        // Otherwise a single empty list is emitted, so the zip in getInitialPage still receives
        // its second value and can finish.
        return if (shouldFetchCrossLane) {
            auctionsManager.getCrossLanePromotionAuctions(
                searchFilter = marketplaceSearchUseCase.getQuickSearch(),
                savedSearchIds = marketplaceSearchUseCase.getEnabledSearchIds(),
                dealerId = userInfo.getDealerId()
            ).toObservable()
                .applyIOtoUISchedulers(threadProvider)
                .doOnError {
                    // The error is reported here and still flows on, so a failed promotion fetch
                    // also fails the zipped initial page, which reports the error again in
                    // onPageError.
                    errorReporter.reportError(it)
                }
        } else Observable.just(emptyList<Auction>()).applyIOtoUISchedulers(threadProvider)
    }

    private fun requestPage(
        pageKey: AuctionListPageKey,
        size: Int
    ): Single<Pair<List<AuctionListItem>, AuctionListPageKey?>> {

        // Maps the manager's auctions to list items and passes the next-page key through
        // unchanged. A null key later makes onPageSuccess mark the end of the lane, and an empty
        // response yields an empty item list together with its key.
        return auctionsManager
            .getAuctions(pageKey = pageKey, size = size)
            .map { response ->
                response
                    .takeIf {
                        it.first.isEmpty()
                    }?.let {
                        emptyList<AuctionListItem>() to it.second
                    } ?: let {
                    response.first.map { auction ->
                        auctionMapper.auctionToActive(
                            auction,
                            isPrivateMarketPlaceFF,
                            useNewSRPLayoutFF,
                            showWatchList,
                            showAuctionMerchandising
                        )
                    } to response.second
                }
            }
    }

    fun refresh() {
        // getInitialPage builds from the cached auctions whenever any exist, so they are cleared
        // before the data source is invalidated. The count text is then reloaded separately.
        auctionsManager.clearAuctions()
        auctionListPaging.invalidateDataSource()
        getCurrentResultCount()
    }

    private fun requestAuctionCountsForTabViewEvent(fromTabsMenu: Boolean) {
        // Sends the tab-viewed event from fresh lane counts. Multi-dealer users are reported with
        // dealer id -1, each lane type is sent as its own boolean, and the counts and saved search
        // ids are sent as strings.
        compositeDisposable += auctionLaneManager.getAuctionListCounts()
            .applyIOtoUISchedulers(threadProvider)
            .subscribeBy(
                onError = errorReporter::reportError,
                onSuccess = { counts ->
                    val searchTypeIds = marketplaceSearchUseCase.getEnabledSearchIds().map {
                        // Each enabled saved search id is truncated to an integer before being
                        // turned into a string.
                        it.toInt().toString()
                    }
                    val selectedAuctionLane = auctionLaneManager.getSelectedAuctionLane()
                    sendAnalyticsEventsUseCase.trackEvent(
                        AnalyticsEvent.MarketplaceEvents.MarketplaceTabViewed(
                            null,
                            null,
                            null,
                            selectedAuctionLane.listType,
                            selectedAuctionLane.subList.toString(),
                            userInfo.getUserId().toString(),
                            if (userInfo.userMultiDealer()) "-1" else userInfo.getDealerId()
                                .toString(),
                            selectedAuctionLane.listType == "private_marketplaces",
                            selectedAuctionLane.listType == "no_reserve_preview",
                            selectedAuctionLane.listType == "active",
                            selectedAuctionLane.listType == "ended",
                            selectedAuctionLane.listType == "run_list",
                            fromTabsMenu,
                            auctionsManager.getAuctionsDisplayCount().toString(),
                            "${counts.activeCount}",
                            "${counts.runListCount}",
                            "${counts.endedCount}",
                            "${counts.inNegotiationCount}",
                            null,
                            null,
                            null,
                            searchTypeIds
                        )
                    )
                }
            )
    }

    private fun onAuctionListingChanged() {
        // Resets the per-lane state: it clears the end-of-lane flag, the count text and any EULA
        // agreement, and shows the EULA loader. The sort button follows the lane, and the sort
        // type defaults to RECENTLY_ENDED when the lane has none.
        _viewState.value = _viewState.value!!.copy(
            isLoadingInitial = false,
            isEndOfLaneReached = false,
            title = getScreenTitle(),
            showEulaLoading = true,
            screenResultsText = "",
            eulaAgreementViewState = null,
            showSortFAB = auctionLaneManager.getSelectedAuctionLane().isSortingEnabled,
            selectedSortType = auctionLaneManager.getSelectedAuctionLane().sortingTypeSelected
                ?: EndedLaneSortType.RECENTLY_ENDED
        )

        // With the custom EULA flag on and a private filter selected, the list waits for the EULA
        // status check, which reloads only after acceptance. Otherwise the list reloads and the
        // timers start at once.
        if (featureFlagProvider.isFeatureEnabled(FeatureFlags.CUSTOM_EULA) && auctionLaneManager.getSelectedPrivateFilterId() != null) {
            getSelectedLaneEulaStatus()
        } else {
            refresh()
            initListAuctionTimers()
        }

        // Runs on both branches, so the logo header follows the new lane even while the EULA check
        // is still pending.
        getPrivateMarketplaceLogoHeader()
    }

    private fun getPrivateMarketplaceLogoHeader() {
        val currentLaneType = auctionLaneManager.getSelectedAuctionLane().listType
        val markertplaceLogoUrl = auctionLaneManager.getSelectedPrivateLogoUrl()

        // && binds tighter than ||, so the header is cleared when the lane is neither private nor
        // a branded event sale, when the header flag is off, or when the logo URL fails
        // isUrlValid.
        if (currentLaneType != "private_marketplaces" && currentLaneType != "branded_event_sale"
            || !featureFlagProvider.isFeatureEnabled(FeatureFlags.SHOW_PM_STICKY_HEADER_LOGO)
            || !isUrlValid(markertplaceLogoUrl)
        ) {
            _viewState.value = _viewState.value!!.copy(privateMarketplaceLogoHeaderUrl = null)
            return
        }

        _viewState.value = _viewState.value!!.copy(privateMarketplaceLogoHeaderUrl = markertplaceLogoUrl)
    }

    private fun isUrlValid(url: String?): Boolean {
        // Any exception counts as invalid: a null or malformed string fails in the URL
        // constructor, and a string with a space in its path passes URL but fails toURI.
        return try {
            URL(url).toURI()
            true
        } catch (e: Exception) {
            false
        }
    }

    private fun onPageError(pageKey: PageKey, error: Throwable) {
        // if first page and empty show error
        if (pageKey == auctionListPaging.firstPage && auctionsManager.isEmpty()) {
            sendViewStateWithErrorMessage()
        }
        errorReporter.reportError(error)
    }

    private fun onPageSuccess(
        newPage: ForwardOnlyPage<AuctionListPageKey, AuctionListItem>,
        pageRequest: PageKey
    ) {
        // Only Content items count toward emptiness, so a page holding just the promotion marker
        // still takes the empty branch.
        val auctionListItemContent = newPage.items.filterIsInstance<AuctionListItem.Content>()

        // The empty message appears only for the first page with nothing cached, so an empty later
        // page never replaces a list that already has items.
        if (auctionListItemContent.isEmpty() && pageRequest == auctionListPaging.firstPage && auctionsManager.isEmpty()) {
            // A count of 0 makes getResultsCountText return the no_results string.
            val emptyCount = 0
            // isEndOfLaneReached is sticky here: once any page is empty or has a null next key it
            // stays true, until onAuctionListingChanged or the error state sets it back to false.
            // For example, a 15-item page with a null next key sets it.
            _viewState.value = _viewState.value!!.copy(
                noAuctionsMessage = getViewStateEmptyMessage(),
                isLoadingInitial = false,
                showEulaLoading = false,
                isEndOfLaneReached = _viewState.value!!.isEndOfLaneReached || newPage.items.isEmpty() || newPage.nextPage == null,
                screenResultsText = getResultsCountText(emptyCount)
            )
        } else {
            // A non-empty page hides any earlier empty message and turns off both loaders.
            _viewState.value = _viewState.value!!.copy(
                noAuctionsMessage = null,
                isLoadingInitial = false,
                showEulaLoading = false,
                isEndOfLaneReached = _viewState.value!!.isEndOfLaneReached || newPage.items.isEmpty() || newPage.nextPage == null,
            )
        }
    }

    private fun getCurrentResultCount() {
        // The counts themselves are not used here; after they load, the text is taken from the
        // selected lane's displayCount, and the title is refreshed alongside it.
        compositeDisposable += auctionLaneManager.getAuctionListCounts()
            .map {
                auctionLaneManager.getSelectedAuctionLane()
            }
            .applyIOtoUISchedulers(threadProvider)
            .subscribeBy(
                onError = { error ->
                    errorReporter.reportError(error)
                },
                onSuccess = {
                    auctionListTypeChangedCache?.let {
                        // Sends the tab-viewed event, flagged as not from the tab menu, only when
                        // the lane picked since the picker opened differs from the lane shown at
                        // that time.
                        if (it.startingListingType != it.lastListingType) {
                            requestAuctionCountsForTabViewEvent(false)
                        }
                    }

                    _viewState.value = _viewState.value!!.copy(
                        title = getScreenTitle(),
                        screenResultsText = getResultsCountText(it.displayCount)
                    )
                }
            )
    }

    private fun listenForAuctionListCounts() {
        // Live count updates change the title and count text only while no empty or error message
        // is shown, so those messages keep their own blank or zero text.
        compositeDisposable +=
            auctionLaneManager.observeSelectedAuctionLaneCountUpdates()
                .applyIOtoUISchedulers(threadProvider)
                .subscribeBy(
                    onError = errorReporter::reportError,
                    onNext = {
                        if (_viewState.value!!.isNotShowingNoAuctionsMessage) {
                            _viewState.value = _viewState.value!!.copy(
                                title = getScreenTitle(),
                                screenResultsText = getResultsCountText(it.displayCount)
                            )
                        }
                    }
                )
    }

    private fun getResultsCountText(resultsCount: Int?): String {
        // A null or zero count gives the no_results string. Any other count uses the plural
        // resource with the count as both selector and argument, so 1 picks the singular form and
        // 25 renders 25 in the plural form.
        return if (resultsCount == null || resultsCount == 0) {
            platformResources.getString(R.string.no_results)
        } else {
            platformResources.getQuantityString(
                R.plurals.results,
                resultsCount,
                resultsCount
            )
        }
    }

    private fun sendViewStateWithErrorMessage() {
        // Generic error state with no action buttons. It also ends loading and resets the
        // end-of-lane flag.
        _viewState.value = _viewState.value!!.copy(
            noAuctionsMessage = NoAuctionsMessage(
                title = platformResources.getString(R.string.search_list_generic_message_title),
                subtitle = platformResources.getString(R.string.search_list_generic_message_subtitle),
                firstActionNavigateString = null,
                secondActionNavigateString = null,
                showSecondaryAction = false
            ),
            isLoadingInitial = false,
            isEndOfLaneReached = false,
            showEulaLoading = false,
            screenResultsText = ""
        )
    }

    private fun getViewStateEmptyMessage(): NoAuctionsMessage? {
        // Each regular lane's empty message offers two other lanes, and their labels line up with
        // the lane switches done in handleUIEvent. Private and branded lanes hide the second
        // action and use empty action strings.
        auctionLaneManager.getSelectedAuctionLane()
            .let {
                return when (it.listType) {
                    "active" -> {
                        NoAuctionsMessage(
                            title = platformResources.getString(
                                R.string.search_empty_list_title, liveText
                            ),
                            subtitle = platformResources.getString(R.string.search_empty_list_subtitle),
                            firstActionNavigateString = platformResources.getString(
                                R.string.search_empty_list_action, runListText
                            ),
                            secondActionNavigateString = platformResources.getString(
                                R.string.search_empty_list_action, endedText
                            ),
                            showSecondaryAction = true
                        )
                    }
                    "no_reserve_preview" -> {
                        NoAuctionsMessage(
                            title = platformResources.getString(
                                R.string.search_empty_list_title, noReservePreviewText
                            ),
                            subtitle = platformResources.getString(R.string.search_empty_list_subtitle),
                            firstActionNavigateString = platformResources.getString(
                                R.string.search_empty_list_action, liveText
                            ),
                            secondActionNavigateString = platformResources.getString(
                                R.string.search_empty_list_action, endedText
                            ),
                            showSecondaryAction = true
                        )
                    }
                    "run_list" -> {
                        NoAuctionsMessage(
                            title = platformResources.getString(
                                R.string.search_empty_list_title, runListText
                            ),
                            subtitle = platformResources.getString(R.string.search_empty_list_subtitle),
                            firstActionNavigateString = platformResources.getString(
                                R.string.search_empty_list_action, liveText
                            ),
                            secondActionNavigateString = platformResources.getString(
                                R.string.search_empty_list_action, endedText
                            ),
                            showSecondaryAction = true
                        )
                    }
                    "branded_event_sale" -> {
                        // Branded event sales name the lane itself in the subtitle.
                        NoAuctionsMessage(
                            title = platformResources.getString(
                                R.string.empty_private_lane_list_title
                            ),
                            subtitle = platformResources.getString(
                                R.string.empty_private_lane_list_subtitle,
                                auctionLaneManager.getSelectedAuctionLane().name
                            ),
                            firstActionNavigateString = "",
                            secondActionNavigateString = "",
                            showSecondaryAction = false
                        )
                    }
                    "private_marketplaces" -> {
                        // Private marketplaces name the selected sub filter in the subtitle, or
                        // use an empty name when none is selected.
                        val subFilterName =
                            auctionLaneManager.getSelectedAuctionLane().subList.firstOrNull { it.isSelected }?.name
                                ?: ""
                        NoAuctionsMessage(
                            title = platformResources.getString(
                                R.string.empty_private_lane_list_title
                            ),
                            subtitle = platformResources.getString(
                                R.string.empty_private_lane_list_subtitle,
                                subFilterName
                            ),
                            firstActionNavigateString = "",
                            secondActionNavigateString = "",
                            showSecondaryAction = false
                        )
                    }
                    else -> {
                        // Covers the ended lane and any other lane type, offering the live lane
                        // and the run list.
                        NoAuctionsMessage(
                            title = platformResources.getString(
                                R.string.search_empty_list_title, endedText
                            ),
                            subtitle = platformResources.getString(R.string.search_empty_list_subtitle),
                            firstActionNavigateString = platformResources.getString(
                                R.string.search_empty_list_action, liveText
                            ),
                            secondActionNavigateString = platformResources.getString(
                                R.string.search_empty_list_action, runListText
                            ),
                            showSecondaryAction = true
                        )
                    }
                }
            }
    }

    private fun initListAuctionTimers() {
        // Only the active, run list, private marketplace and watch list lanes get live data. Any
        // other lane stops all three timers.
        if (auctionLaneManager.getSelectedAuctionLane().listType != "active" && auctionLaneManager.getSelectedAuctionLane().listType != "run_list" && auctionLaneManager.getSelectedAuctionLane().listType != "private_marketplaces" && auctionLaneManager.getSelectedAuctionLane().listType != "watch_list") {
            disposeActiveAuctionsTimer()
        } else {
            initializePollActiveAuctionsTimer()
            listenForLiveUpdates()
            initAuctionListPollTimer()
        }
    }

    private fun initAuctionListPollTimer() {
        // Starts only when there is no running poll, so repeated calls from lane changes keep a
        // single subscription.
        if (pollAuctionListTimerDisposable == null || pollAuctionListTimerDisposable!!.isDisposed) {
            // Every minute the filter refreshes the count text as a side effect and lets the tick
            // through only when the cached auctions are stale. A stale tick clears the cache and
            // invalidates paging, so the list is rebuilt from the network.
            pollAuctionListTimerDisposable =
                Observable.interval(AUCTION_LIST_POLL_TIME_SEC, AUCTION_LIST_POLL_TIME_SEC, TimeUnit.SECONDS)
                    .filter {
                        val auctionsAreStale = auctionsManager.isAuctionsStale()
                        getCurrentResultCount()
                        auctionsAreStale
                    }.applyIOtoUISchedulers(threadProvider)
                    .subscribeBy(
                        onError = {
                            errorReporter.reportError(it)
                        },
                        onNext = {
                            auctionsManager.clearAuctions()
                            auctionListPaging.invalidateDataSource()
                            Timber.d("End of list reached, fetch all again.  List replaced")
                        }
                    )
        }
    }

    private fun listenForLiveUpdates() {
        if (liveUpdatesDisposable == null || liveUpdatesDisposable!!.isDisposed) {
            // The mapped index passes through
            // AuctionSearchListViewModelListenForLiveUpdatesClosure2 before paging refreshes. On
            // error the stream is logged and this method is called again; the failed observer
            // counts as disposed, so the guard lets it subscribe anew.
            liveUpdatesDisposable = liveUpdates.onMarketplaceLiveUpdate()
                .map { liveUpdate ->
                    when (liveUpdate) {
                        is LiveAuctionUpdate.MarketplaceAuctionLiveUpdate.New,
                        is LiveAuctionUpdate.MarketplaceAuctionLiveUpdate.Bid,
                        is LiveAuctionUpdate.MarketplaceAuctionLiveUpdate.Ended -> {
                            // New, bid and ended updates are applied to the cached auctions, and
                            // the result is the affected index, with -1 when nothing applies.
                            val index = auctionsManager.updateLiveAuction(liveUpdate.auction)
                            // An auction not found in the cache is added only once the last page
                            // is fetched, so it cannot land ahead of pages not yet loaded.
                            // Filtered lists never add it.
                            if (index == -1 && auctionListPaging.isLastPageFetched) {
                                //These are likely auctions out of view, add if this is the last page
                                if (!_viewState.value!!.isListResultsFiltered) {
                                    // When the lane filters on auto-sell, only auctions whose
                                    // isAutoSell value matches are added; with no such filter
                                    // every unmatched auction is added.
                                    auctionLaneManager.getSelectedAuctionLane().filterOnAutoSell?.let {
                                        if (liveUpdate.auction.isAutoSell == it) {
                                            auctionsManager.upsertLiveAuction(liveUpdate.auction)
                                        } else {
                                            -1
                                        }
                                    } ?: auctionsManager.upsertLiveAuction(liveUpdate.auction)
                                } else -1
                            } else if (index == -1) {
                                -1
                            } else {
                                index
                            }
                        }
                        is LiveAuctionUpdate.MarketplaceAuctionLiveUpdate.Killed -> {
                            // Killed auctions are removed and the result of removeLiveAuction is
                            // passed on as the index.
                            auctionsManager.removeLiveAuction(liveUpdate.auction)
                        }
                        is LiveAuctionUpdate.MarketplaceAuctionLiveUpdate.Unknown -> -1
                    } as Int
                }.filter(AuctionSearchListViewModelListenForLiveUpdatesClosure2)
                .applyIOtoUISchedulers(threadProvider)
                .subscribeBy(
                    onNext = {
                        auctionListPaging.refresh()
                        Timber.d("Live Auction Push notification received and processed.  List replaced")
                    },
                    onError = {
                        Timber.e(it)
                        listenForLiveUpdates()
                    }
                )
        }
    }

    private fun initializePollActiveAuctionsTimer() {
        if (pollTimerDisposable == null || pollTimerDisposable!!.isDisposed) {
            // Every 10 seconds the poll reads the visible position, or uses -1 when the provider
            // is gone or the lane has no live data, passes it through
            // AuctionSearchListViewModelInitializePollActiveAuctionsTimerClosure2, and fetches
            // updates near that position. On error the poll restarts itself through the same
            // disposed-check guard.
            pollTimerDisposable = Observable.interval(POLL_TIME_SEC, POLL_TIME_SEC, TimeUnit.SECONDS)
                .map {
                    val currentPosition = visibleAuctionProvider?.get()?.let { positionProvider ->
                        positionProvider.currentAuctionVisiblePosition
                    } ?: -1
                    // The lane is checked again on each tick because the lane can change between
                    // ticks before initListAuctionTimers stops the poll.
                    if (auctionLaneManager.getSelectedAuctionLane().listType == "active" || auctionLaneManager.getSelectedAuctionLane().listType == "run_list" || auctionLaneManager.getSelectedAuctionLane().listType == "private_marketplaces" || auctionLaneManager.getSelectedAuctionLane().listType == "watch_list") {
                        currentPosition
                    } else {
                        -1
                    }
                }.filter(AuctionSearchListViewModelInitializePollActiveAuctionsTimerClosure2)
                .flatMapSingle { auctionsManager.getAuctionUpdatesNearPosition(it) }
                .applyIOtoUISchedulers(threadProvider)
                .subscribeBy(
                    onError = {
                        Timber.e("Failed to poll auctions ${it.message}")
                        initializePollActiveAuctionsTimer()
                    },
                    onNext = {
                        //Trigger data source UI update
                        Timber.d("Auctions polled.  List replaced")
                        auctionListPaging.refresh()
                    }
                )
        }
    }

    private fun listenForAuctionTypeUpdate() {
        // Each lane emission records the newly picked lane for the tab-viewed check, then runs the
        // full lane-change flow.
        compositeDisposable +=
            auctionLaneManager.observeSelectedAuctionLane()
                .applyIOtoUISchedulers(threadProvider)
                .subscribeBy(
                    onError = errorReporter::reportError,
                    onNext = {
                        auctionListTypeChangedCache?.let { cache ->
                            cache.lastListingType = it
                        }
                        onAuctionListingChanged()
                    }
                )
    }

    private fun getScreenTitle(): String {
        // The title is the selected lane's name, read fresh on each call.
        return auctionLaneManager.getSelectedAuctionLane().name
    }

    private fun disposeActiveAuctionsTimer() {
        // Disposes only the three timer subscriptions; the subscriptions in compositeDisposable
        // keep running.
        pollTimerDisposable?.let {
            if (!it.isDisposed) it.dispose()
        }
        liveUpdatesDisposable?.let {
            if (!it.isDisposed) it.dispose()
        }
        pollAuctionListTimerDisposable?.let {
            if (!it.isDisposed) it.dispose()
        }
    }

    fun setPositionProvider(provider: CurrentAuctionVisiblePositionProvider?) {
        // A null provider clears the reference, which makes the poll fall back to position -1.
        visibleAuctionProvider = if (provider != null) {
            WeakReference(provider)
        } else {
            null
        }
    }

    private fun listenForSelectedSavedSearchesCount() {
        // Each emission stores the saved-search count and reloads the list for the new selection.
        compositeDisposable +=
            marketplaceSearchUseCase.observeSavedSearchesSelectedCount()
                .applyIOtoUISchedulers(threadProvider)
                .subscribeBy(
                    onError = {
                        errorReporter.reportError(it)
                        Timber.e(it)
                    },
                    onNext = { count ->
                        _viewState.value = _viewState.value?.copy(
                            savedSearchCount = count.toInt()
                        )
                        onAuctionListingChanged()
                    }
                )
    }

    private fun listenForSelectedFilterCount() {
        // Each emission stores the quick-search filter category count and reloads the list in the
        // same way.
        compositeDisposable +=
            marketplaceSearchUseCase.observeQuickSearchFilterCategoryCount()
                .applyIOtoUISchedulers(threadProvider)
                .subscribeBy(
                    onError = {
                        errorReporter.reportError(it)
                        Timber.e(it)
                    },
                    onNext = { count ->
                        _viewState.value = _viewState.value?.copy(
                            selectedFiltersCount = count.toInt()
                        )
                        onAuctionListingChanged()
                    }
                )
    }

    private fun getSelectedLaneEulaStatus() {
        // A failed status check shows the generic error state, and no list load follows.
        compositeDisposable += auctionLaneManager.getPrivateLaneEulaStatus()
            .applyIOtoUISchedulers(threadProvider)
            .subscribeBy(
                onError = { error ->
                    errorReporter.reportError(error)
                    sendViewStateWithErrorMessage()
                },
                onSuccess = { eulaStatus ->
                    when (eulaStatus) {
                        is LaneEulaResult.Success -> {
                            // An accepted EULA hides the loaders and only then reloads the list
                            // and starts the timers, the same steps the non-EULA branch of
                            // onAuctionListingChanged takes.
                            if (eulaStatus.isAccepted) {
                                _viewState.value = _viewState.value!!.copy(isLoadingInitial = false, showEulaLoading = false)
                                refresh()
                                initListAuctionTimers()
                            } else {
                                // An unaccepted EULA leads to fetching the agreement text so that
                                // it can be shown for acceptance.
                                getSelectedLaneEulaRecord(eulaStatus.laneId)
                            }
                        }
                        is LaneEulaResult.NotPrivateLane -> {
                            // Only the agreement state is cleared here; no reload or timer start
                            // happens on this path.
                            _viewState.value = _viewState.value!!.copy(eulaAgreementViewState = null)
                            Timber.d("require_eula_acceptance_for_lanes ff is off or selected lane is not a private lane")
                        }
                    }
                }
            )
    }

    private fun getSelectedLaneEulaRecord(laneId: String) {
        // Shared by the failure paths below, so each of them shows the same title and subtitle
        // with no action buttons.
        val genericErrorState = NoAuctionsMessage(
            title = platformResources.getString(R.string.search_list_generic_message_title),
            subtitle = platformResources.getString(R.string.search_list_generic_message_subtitle),
            firstActionNavigateString = null,
            secondActionNavigateString = null,
            showSecondaryAction = false
        )

        // A failed record fetch hides the loader, shows the generic error state and drops any
        // agreement.
        compositeDisposable += auctionLaneManager.getPrivateLaneEulaRecord()
            .applyIOtoUISchedulers(threadProvider)
            .subscribeBy(
                onError = { error ->
                    errorReporter.reportError(error)
                    _viewState.value = _viewState.value!!.copy(
                        showEulaLoading = false,
                        noAuctionsMessage = genericErrorState,
                        eulaAgreementViewState = null
                    )
                },
                onSuccess = { eulaRecordResult ->
                    when (eulaRecordResult) {
                        is LaneEulaRecordResult.Success -> {
                            // An empty EULA text is treated as an error: the generic message
                            // replaces the current one. Otherwise the current empty message is
                            // kept.
                            val noAuctionsMessage =
                                if (eulaRecordResult.eulaText.isEmpty()) genericErrorState else _viewState.value!!.noAuctionsMessage
                            val eulaAgreementViewState = if (eulaRecordResult.eulaText.isNotEmpty()) {
                                // A usable agreement carries the lane id and version from the
                                // record; acceptEula later sends those two values back. A missing
                                // logo URL becomes an empty string.
                                EulaAgreementViewState(
                                    false,
                                    eulaText = eulaRecordResult.eulaText,
                                    laneId = eulaRecordResult.laneId,
                                    eulaVersion = eulaRecordResult.eulaVersion,
                                    logoUrl = auctionLaneManager.getSelectedPrivateLogoUrl() ?: ""
                                )
                            } else {
                                // The error form of the agreement has no text and a version of 0,
                                // and it uses the generic title and subtitle as its error texts.
                                EulaAgreementViewState(
                                    false,
                                    eulaText = "",
                                    eulaErrorTitle = platformResources.getString(R.string.search_list_generic_message_title),
                                    eulaErrorSubTitle = platformResources.getString(R.string.search_list_generic_message_subtitle),
                                    laneId = eulaRecordResult.laneId,
                                    eulaVersion = 0
                                )
                            }

                            _viewState.value = _viewState.value!!.copy(
                                showEulaLoading = false,
                                noAuctionsMessage = noAuctionsMessage,
                                eulaAgreementViewState = eulaAgreementViewState
                            )
                        }
                        is LaneEulaRecordResult.NotPrivateLane -> {
                            // A non-private lane hides the loader and drops the agreement; the
                            // list is not reloaded from here.
                            _viewState.value = _viewState.value!!.copy(
                                showEulaLoading = false,
                                eulaAgreementViewState = null
                            )
                            Timber.d("selected lane is not a private lane")
                        }
                        is LaneEulaRecordResult.Error -> {
                            // The Error result uses the laneId passed in rather than one from the
                            // record, again with version 0 and the generic error texts.
                            _viewState.value = _viewState.value!!.copy(
                                showEulaLoading = false,
                                noAuctionsMessage = genericErrorState,
                                eulaAgreementViewState = EulaAgreementViewState(
                                    false,
                                    eulaText = "",
                                    eulaErrorTitle = platformResources.getString(R.string.search_list_generic_message_title),
                                    eulaErrorSubTitle = platformResources.getString(R.string.search_list_generic_message_subtitle),
                                    laneId = laneId,
                                    eulaVersion = 0
                                )
                            )
                            Timber.d(eulaRecordResult.message)
                        }
                    }
                }
            )
    }

    /**
     * The starting lane is fixed when the picker opens, while lastListingType changes with each
     * lane emission. getCurrentResultCount compares the two lanes with data class equality.
     */
    private data class AuctionListingTypeTabViewed(
        val startingListingType: AuctionLane,
        var lastListingType: AuctionLane? = null
    )
}
