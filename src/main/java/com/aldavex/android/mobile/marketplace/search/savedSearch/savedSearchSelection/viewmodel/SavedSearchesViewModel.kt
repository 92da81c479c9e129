/*
 * Backs the saved-search list screen: it loads saved searches, shows loading, empty or error
 * states, and sends edit and create clicks on to the filter use cases and analytics. UI events
 * enter through handleUIEvent, go to use-case calls, and end as copies of the single view state or
 * as one-off view events. Enabling a saved search while the quick search holds content first
 * raises a confirmation message, and the handleMessage overrides finish or undo that toggle by
 * checking the last UI event. The savedSearchesChanged flag links the SavedSearchesChanged event
 * to the next OnResume.
 */
package com.aldavex.android.mobile.marketplace.search.savedSearch.savedSearchSelection.viewmodel

import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.arch.mvvm.livedata.Message
import com.aldavex.android.core.arch.mvvm.livedata.SingleViewStateBaseViewModel
import com.aldavex.android.core.auth.usecase.SessionInfoProvider
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.core.common.rxjava.applyIOtoIOSchedulers
import com.aldavex.android.core.common.rxjava.applyIOtoUISchedulers
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.core.reporting.ErrorReportingProvider
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.marketplace.auctionLane.AuctionLaneManager
import com.aldavex.android.mobile.marketplace.auctionList.AuctionListRemoteDataStore
import com.aldavex.android.mobile.marketplace.search.MarketplaceSearchManager
import com.aldavex.android.mobile.marketplace.search.conditionfilters.ConditionOptionsUseCase
import com.aldavex.android.mobile.marketplace.search.filters.FiltersUseCase
import com.aldavex.android.mobile.marketplace.search.filters.QueryFiltersManager
import com.aldavex.android.mobile.marketplace.search.models.DynamicValue
import com.aldavex.android.mobile.marketplace.search.models.SavedSearch
import com.aldavex.android.mobile.marketplace.search.models.SearchFilter
import com.aldavex.android.mobile.marketplace.search.view.MarketplaceSearchWorkflow
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit

class SavedSearchesViewModel(
    private val useCase: MarketplaceSearchManager,
    private val threadProvider: ThreadProvider,
    private val analytics: SendAnalyticsEventsUseCase,
    private val session: SessionInfoProvider,
    private val auctionListRemoteDataStore: AuctionListRemoteDataStore,
    private val auctionLaneManager: AuctionLaneManager,
    private val filterUseCase: FiltersUseCase,
    private val platformResources: PlatformResources,
    private val errorReporter: ErrorReportingProvider,
    private val queryFiltersManager: QueryFiltersManager,
    private val conditionOptionsUseCase: ConditionOptionsUseCase
) : SingleViewStateBaseViewModel<SavedSearchesViewState, SavedSearchesUIEvent>() {

    /**
     * Set by SavedSearchesChanged and cleared on resume or on any remote fetch; while set, the
     * next OnResume reloads from the local store after a short delay instead of calling the remote
     * source.
     */
    private var savedSearchesChanged: Boolean = false

    init {
        // The state starts non-null because every later update reads it with !! and copies it.
        _viewState.value = SavedSearchesViewState()
    }

    override fun handleUIEvent(event: SavedSearchesUIEvent) {
        when (event) {
            is SavedSearchesUIEvent.OnResume -> {
                // Resuming after a change reloads local data with the anti-flicker delay; any
                // other resume refreshes from the remote source.
                if (savedSearchesChanged) {
                    savedSearchesChanged = false
                    fetchSavedSearchesLocal(doNotFlicker = true)
                } else {
                    fetchSavedSearchesRemote()
                }
            }

            is SavedSearchesUIEvent.FetchSavedSearches -> {
                fetchSavedSearchesRemote()
            }

            is SavedSearchesUIEvent.NewClicked -> {
                handleNewSavedSearch()
            }

            is SavedSearchesUIEvent.EditClicked -> {
                useCase.setSelectedSearch(event.search)
                // Regular filters and condition filters go to separate use cases, and the search's
                // legacy flag is passed to both so they read the filters in the same format.
                val updatedSearchFilterList = getUpdatedSearchFilterList(event.search.filters)
                filterUseCase.setSelectedFiltersSet(
                    updatedSearchFilterList.first,
                    event.search.isLegacyFilter
                )
                conditionOptionsUseCase.setSelectedFiltersSet(
                    updatedSearchFilterList.second,
                    event.search.isLegacyFilter
                )
                val hasMultipleDealerships = session.hasMultipleDealerships()
                val dealerId = session.getDealerId()
                // The dealer id sent is -1 when the session spans several dealerships; otherwise
                // it is the session's dealer id converted to Int.
                analytics.trackEvent(
                    AnalyticsEvent.MarketplaceEvents.SavedSearchEditClicked(
                        if (hasMultipleDealerships) -1 else dealerId.toInt(),
                        event.search.name,
                        event.search.id
                    )
                )
            }

            is SavedSearchesUIEvent.NoSavedSearchesMessageButtonClicked -> {
                when (event.actionType) {
                    NoSavedSearchesMessage.ActionType.Retry -> {
                        fetchSavedSearchesRemote()
                    }

                    NoSavedSearchesMessage.ActionType.NewSavedSearch -> {
                        handleNewSavedSearch()
                    }

                    else -> {}
                }
            }

            is SavedSearchesUIEvent.OnSavedSearchFilterToggled -> {
                // Only enabling while the quick search is non-empty asks first; disabling, or
                // enabling with an empty quick search, applies the toggle at once.
                if (event.enable && useCase.isQuickSearchNotEmpty()) {
                    _message.value = Message.ConfirmationCenterAlign(
                        platformResources.getString(R.string.confirm_unsaved_quick_search_title),
                        platformResources.getString(R.string.confirm_unsaved_quick_search_desc),
                        R.string.confirm_unsaved_quick_search_confirm,
                        R.string.confirm_unsaved_quick_search_cancel
                    )
                } else {
                    setSavedSearchFilterState(event)
                }
            }

            is SavedSearchesUIEvent.SavedSearchesChanged -> {
                savedSearchesChanged = true
            }

            else -> {}
        }
    }

    override fun handleMessageConfirmed(lastUIEvent: SavedSearchesUIEvent) {
        if (lastUIEvent is SavedSearchesUIEvent.OnSavedSearchFilterToggled) {
            // Confirming turns the current quick search into a new saved search: its filters are
            // split and seeded into both use cases, the create screen opens in the SaveNewSearch
            // workflow, and the toggle is still applied.
            useCase.createNewSavedSearch()
            val updatedPair = getUpdatedSearchFilterList(useCase.getQuickSearch())
            filterUseCase.setSelectedFiltersSet(updatedPair.first, false)
            conditionOptionsUseCase.setSelectedFiltersSet(updatedPair.second, false)
            _viewEvent.value =
                SavedSearchesViewEvent.LaunchCreateSavedSearch(MarketplaceSearchWorkflow.SaveNewSearch)
            setSavedSearchFilterState(lastUIEvent)
        } else {
            super.handleMessageConfirmed(lastUIEvent)
        }
    }

    // Splits filters into regular filters and condition filters; "cr_" option values become condition filters
    private fun getUpdatedSearchFilterList(list: List<SearchFilter>): Pair<List<SearchFilter>, List<SearchFilter>> {
        // Input order is kept within each output list, and an empty input gives two empty lists.
        val filters = arrayListOf<SearchFilter>()
        val conditionFilters = arrayListOf<SearchFilter>()
        list.forEach {
            // For example, a filter of type "cr_x" becomes a new filter that keeps type "cr_x",
            // takes its id from getTypeFromOptionValue("cr_x"), carries "cr_x" as a string value
            // and is placed in section "conditions".
            if (it.type.startsWith("cr_")) {
                val type = conditionOptionsUseCase.getTypeFromOptionValue(it.type)
                conditionFilters.add(
                    SearchFilter(
                        type = it.type,
                        id = type,
                        value = DynamicValue.StringValue(it.type),
                        section = "conditions"
                    )
                )
            } else if (it.section == "conditions") {
                // Filters already in the "conditions" section are passed through unchanged.
                conditionFilters.add(it)
            } else {
                filters.add(it)
            }
        }
        return Pair(filters, conditionFilters)
    }

    override fun handleMessageDenied(lastUIEvent: SavedSearchesUIEvent) {
        if (lastUIEvent is SavedSearchesUIEvent.OnSavedSearchFilterToggled) {
            // Declining the save still applies the toggle, only without creating a saved search.
            setSavedSearchFilterState(lastUIEvent)
        } else {
            super.handleMessageDenied(lastUIEvent)
        }
    }

    override fun handleMessageCancelled(lastUIEvent: SavedSearchesUIEvent) {
        if (lastUIEvent is SavedSearchesUIEvent.OnSavedSearchFilterToggled) {
            // Cancelling assigns the same state again, so observers get the unchanged state and
            // can redraw the toggle in its old position.
            _viewState.value = _viewState.value
        } else {
            super.handleMessageCancelled(lastUIEvent)
        }
    }

    private fun fetchSavedSearchesLocal(doNotFlicker: Boolean) {
        // With doNotFlicker the local read waits 750 ms; without it the timer fires at once.
        val delay = if (doNotFlicker) SAVEDSEARCH_DELAY_MILLISECONDS else 0L

        // The spinner shows only when no rows are on screen yet, so a refresh keeps the current
        // list visible; any old message is cleared.
        _viewState.value = _viewState.value!!.let {
            it.copy(
                isLoading = it.searches.isEmpty(),
                message = null
            )
        }
        // The timer and the local read run as one chain inside compositeDisposable, so disposing
        // it cancels a pending delayed load. On failure the screen shows a retry message, loading
        // stops and the error is reported.
        compositeDisposable += Single.timer(delay, TimeUnit.MILLISECONDS)
            .flatMap { useCase.getSearchesLocal() }
            .applyIOtoUISchedulers(threadProvider)
            .subscribeBy(
                onSuccess = {
                    handleSavedSearchesFetched(it)
                },
                onError = {
                    _viewState.value = _viewState.value!!.copy(
                        message = NoSavedSearchesMessage(
                            title = platformResources.getString(R.string.saved_search_could_not_fetch_title),
                            subTitle = platformResources.getString(R.string.saved_search_could_not_fetch_sub_title),
                            firstActionText = platformResources.getString(R.string.click_here_to_retry),
                            actionType = NoSavedSearchesMessage.ActionType.Retry,
                        ),
                        isLoading = false,
                    )
                    errorReporter.reportError(it)
                }
            )
    }

    private fun fetchSavedSearchesRemote() {
        // Clearing the flag here means a remote fetch replaces any local reload that was due on
        // the next resume.
        savedSearchesChanged = false
        _viewState.value = _viewState.value!!.let {
            it.copy(
                isLoading = it.searches.isEmpty(),
                message = null
            )
        }

        getSavedSearches()
    }

    private fun getSavedSearches() {
        // Same success and failure handling as the local load, but with no delay and data from the
        // remote source.
        compositeDisposable += useCase.getSearches()
            .applyIOtoUISchedulers(threadProvider)
            .subscribeBy(
                onSuccess = {
                    handleSavedSearchesFetched(it)
                },
                onError = {
                    _viewState.value = _viewState.value!!.copy(
                        message = NoSavedSearchesMessage(
                            title = platformResources.getString(R.string.saved_search_could_not_fetch_title),
                            subTitle = platformResources.getString(R.string.saved_search_could_not_fetch_sub_title),
                            firstActionText = platformResources.getString(R.string.click_here_to_retry),
                            actionType = NoSavedSearchesMessage.ActionType.Retry,
                        ),
                        isLoading = false,
                    )
                    errorReporter.reportError(it)
                }
            )
    }

    private fun handleNewSavedSearch() {
        // Query filters and both selected filter sets are cleared before the new search is
        // created, so it starts with no filters, unlike the confirmation path, which seeds it from
        // the quick search.
        queryFiltersManager.clear()
        filterUseCase.resetSelectedFilterSet()
        conditionOptionsUseCase.resetSelectedFilterSet()
        useCase.createNewSavedSearch()
        val hasMultipleDealerships = session.hasMultipleDealerships()
        val dealerId = session.getDealerId()
        analytics.trackEvent(
            AnalyticsEvent.MarketplaceEvents.CreateSavedSearchClicked(
                if (hasMultipleDealerships) -1 else dealerId.toInt()
            )
        )
        // Opens the create screen in the MakeSearch.New workflow.
        _viewEvent.value =
            SavedSearchesViewEvent.LaunchCreateSavedSearch(MarketplaceSearchWorkflow.MakeSearch.New)
    }

    private fun handleSavedSearchesFetched(savedSearches: List<SavedSearch>) {
        var message: NoSavedSearchesMessage? = null

        // An empty result is not an error: it shows a message whose action creates a new saved
        // search, while a non-empty result sets the message to null.
        if (savedSearches.isEmpty()) {
            message = NoSavedSearchesMessage(
                platformResources.getString(R.string.saved_search_list_empty_title),
                platformResources.getString(R.string.saved_search_list_empty_sub_title),
                platformResources.getString(R.string.create_new),
                NoSavedSearchesMessage.ActionType.NewSavedSearch
            )
        }

        // Every successful load replaces the whole list and stops loading.
        _viewState.value = _viewState.value!!.copy(
            searches = savedSearches.toList(),
            isLoading = false,
            message = message,
        )
    }

    private fun setSavedSearchFilterState(event: SavedSearchesUIEvent.OnSavedSearchFilterToggled) {
        // The enabled state is stored right away; the chain below only gathers data for analytics
        // and never changes the view state.
        useCase.setSavedSearchFilterState(event.savedSearch.id, event.enable)

        // The flatMap result selector pairs the toggle event with the current auctions-searched
        // data, so the handler reads the event as first and the data as second.
        compositeDisposable += Observable.fromCallable { event }
            .flatMap(
                { auctionListRemoteDataStore.getAuctionsSearchedData().toObservable() },
                { toggledSavedSearch, asd ->
                    SavedSearchesViewModelSetSavedSearchFilterStateClosure3(toggledSavedSearch, asd)
                }
            )
            .applyIOtoIOSchedulers(threadProvider)
            .subscribeBy(
                onNext = {
                    analytics.trackEvent(
                        when (it.first.enable) {
                            // Enabling and disabling send different events with the same payload:
                            // search name and id, the list type of the selected auction lane, the
                            // number of matched auctions, and the count and string form of the
                            // displayed auctions.
                            true -> AnalyticsEvent.MarketplaceEvents.SavedSearchActivated(
                                it.first.savedSearch.name,
                                it.first.savedSearch.id,
                                auctionLaneManager.getSelectedAuctionLane().listType,
                                it.second.numOfAuctionsMatched,
                                it.second.auctionsDisplayed.size,
                                it.second.auctionsDisplayed.map { it.toString() }
                            )
                            false -> AnalyticsEvent.MarketplaceEvents.SavedSearchDeactivated(
                                it.first.savedSearch.name,
                                it.first.savedSearch.id,
                                auctionLaneManager.getSelectedAuctionLane().listType,
                                it.second.numOfAuctionsMatched,
                                it.second.auctionsDisplayed.size,
                                it.second.auctionsDisplayed.map { it.toString() }
                            )
                        }
                    )
                },
                onError = {
                    errorReporter.reportError(it)
                }
            )
    }

    companion object {
        /**
         * Delay in milliseconds for the local reload after saved searches change.
         */
        const val SAVEDSEARCH_DELAY_MILLISECONDS = 750L
    }
}
