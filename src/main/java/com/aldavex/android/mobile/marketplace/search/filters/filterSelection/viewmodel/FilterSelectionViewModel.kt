/*
 * Drives the filter selection screen by keeping one view state (loading flag, generated filter
 * list, selected filters, workflow, read-only flag, error details, forecast banner) and turning UI
 * events into view events, dialogs and calls on the filter and search managers. Construction seeds
 * a loading state and subscribes to the selected-filter and condition-option streams. Each
 * selected-filter change regenerates the filter items and refetches the match forecast. The Init
 * event sets the real workflow; until it arrives the state defaults to QuickSearch. Confirmation
 * dialogs come back through handleMessageConfirmed, which receives the UI event that raised them.
 */
package com.aldavex.android.mobile.marketplace.search.filters.filterSelection.viewmodel

import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.arch.mvvm.livedata.Message
import com.aldavex.android.core.arch.mvvm.livedata.SingleViewStateBaseViewModel
import com.aldavex.android.core.auth.usecase.SessionInfoProvider
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.core.common.rxjava.applyIOtoUISchedulers
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.core.lcr.LCR
import com.aldavex.android.core.reporting.ErrorReportingProvider
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.marketplace.auctionLane.AuctionLaneManager
import com.aldavex.android.mobile.marketplace.auctionList.AuctionListRemoteDataStore
import com.aldavex.android.mobile.marketplace.search.ForecastBannerManager
import com.aldavex.android.mobile.marketplace.search.MarketplaceSearchManager
import com.aldavex.android.mobile.marketplace.search.conditionfilters.ConditionOptionsUseCase
import com.aldavex.android.mobile.marketplace.search.filters.FiltersUseCase
import com.aldavex.android.mobile.marketplace.search.filters.QueryFiltersManager
import com.aldavex.android.mobile.marketplace.search.models.SavedSearch
import com.aldavex.android.mobile.marketplace.search.models.SearchFilter
import com.aldavex.android.mobile.marketplace.search.view.MarketplaceSearchWorkflow
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

/**
 * platformResources is internal rather than private, so same-module code can read it; the view
 * model passes itself into FilterSelectionViewModelGenerateFilterItemsClosure.
 */
class FilterSelectionViewModel(
    private val filtersUseCase: FiltersUseCase,
    private val conditionOptionsUseCase: ConditionOptionsUseCase,
    private val queryFiltersManager: QueryFiltersManager,
    private val marketplaceSearchUseCase: MarketplaceSearchManager,
    private val auctionListRemoteDataStore: AuctionListRemoteDataStore,
    private val auctionLaneManager: AuctionLaneManager,
    private val threadProvider: ThreadProvider,
    internal val platformResources: PlatformResources,
    private val sessionInfoProvider: SessionInfoProvider,
    private val analytics: SendAnalyticsEventsUseCase,
    private val errorReporter: ErrorReportingProvider,
    private val forecastBannerManager: ForecastBannerManager
) : SingleViewStateBaseViewModel<FilterSelectionViewState, FilterSelectionUIEvent>() {

    init {
        // The state must be seeded before the subscriptions start, because every handler below
        // dereferences _viewState.value with !! and would throw on null.
        _viewState.value = FilterSelectionViewState(
            loadingFilterList = true,
            filterList = emptyList(),
            selectedFilters = emptyList(),
            searchWorkflow= MarketplaceSearchWorkflow.QuickSearch
        )

        observeFilterChanges()
        observeConditionOptionsChanges()

    }

    override fun handleUIEvent(event: FilterSelectionUIEvent) {

        when (event) {
            FilterSelectionUIEvent.SaveFilters -> {
                // QuickSearch stores and finishes at once, while the saved-search workflows must
                // first pass validateFiltersForSavedSearch; a failed check shows an error message
                // and keeps the user on this screen.
                when (_viewState.value!!.searchWorkflow) {
                    is MarketplaceSearchWorkflow.QuickSearch -> {
                        // storeQuickSearch runs before cleanUpWorkerClasses.
                        // sendAuctionsSearchedAnalytics reads the selected filters and the latest
                        // queries synchronously, and the cleanup would reset them.
                        storeQuickSearch()
                        cleanUpWorkerClasses()
                        _viewEvent.value = FilterSelectionViewEvent.Finish
                    }

                    is MarketplaceSearchWorkflow.SaveNewSearch,
                    is MarketplaceSearchWorkflow.MakeSearch.New -> {
                        if (validateFiltersForSavedSearch()) {
                            prepareForNextSavedSearchStep()
                        }
                    }

                    is MarketplaceSearchWorkflow.MakeSearch.Existing -> {
                        if (validateFiltersForSavedSearch()) {
                            // An existing saved search only navigates back here; the selected
                            // filter set is not reset, so the edited selection stays in
                            // filtersUseCase.
                            _viewEvent.value = FilterSelectionViewEvent.OnBackPressed
                        }
                    }
                }
            }

            FilterSelectionUIEvent.BackPressed -> {
                // errorStateDetails is set only when generating the filter list failed, so back
                // skips storing a quick search and leaves directly.
                if (_viewState.value!!.errorStateDetails != null) {
                    //Error state: discard the pending filter changes
                    cleanUpWorkerClasses()
                    _viewEvent.value = FilterSelectionViewEvent.OnBackPressed
                }
                else {
                    when (_viewState.value!!.searchWorkflow) {
                        MarketplaceSearchWorkflow.QuickSearch -> {
                            storeQuickSearch()
                            cleanUpWorkerClasses()
                            _viewEvent.value = FilterSelectionViewEvent.Finish
                        }

                        is MarketplaceSearchWorkflow.MakeSearch.Existing -> {
                            // The unsaved-changes dialog appears only when the selection differs
                            // from the saved search. Otherwise the confirmed-back path runs
                            // directly with this same BackPressed event, giving the same cleanup
                            // and navigation as confirming the dialog.
                            if (marketplaceSearchUseCase.isSelectedSavedSearchModified(filters = filtersUseCase.getSelectedFiltersSet())) {
                                makeBackConfirmationMessage()
                            }
                            else {
                                handleMessageConfirmed(lastUIEvent = event)
                            }
                        }

                        is MarketplaceSearchWorkflow.MakeSearch.New -> {
                            handleMessageConfirmed(lastUIEvent = event)
                        }

                        MarketplaceSearchWorkflow.SaveNewSearch -> {
                            //Do nothing
                        }
                    }
                }
            }

            is FilterSelectionUIEvent.ClearAll -> {
                // Only the dialog is shown here; the filters are cleared in handleMessageConfirmed
                // once the user confirms.
                _message.value = Message.ConfirmationCenterAlign(
                    title = platformResources.getString(R.string.clear_all_dialog_title),
                    message = platformResources.getString(R.string.clear_all_dialog_message),
                    buttonPos = R.string.clear_all_dialog_yes,
                    buttonNeg = R.string.clear_all_dialog_no
                )
            }

            is FilterSelectionUIEvent.Init -> {

                //Make sure no stale filter type option is left selected
                filtersUseCase.clearSelectedFilterTypeOption()

                // With no selected saved search, the search counts as non-legacy and the name
                // stays null.
                val selectedSavedSearch = marketplaceSearchUseCase.getSelectedSearch()
                val isLegacySearch = selectedSavedSearch?.isLegacyFilter ?: false
                val currentlySelectedFilters = filtersUseCase.getSelectedFiltersSet()
                val selectedSearchTitle = selectedSavedSearch?.name

                _viewState.value = _viewState.value!!
                    .copy(
                        loadingFilterList = true,
                        selectedFilters = currentlySelectedFilters,
                        searchWorkflow = event.searchWorkflow,
                        savedSearchName = selectedSearchTitle,
                        isFiltersReadOnly = isLegacySearch,
                        errorStateDetails = null
                    )
                // The legacy flag is passed explicitly because the view state copy above must
                // already carry it when later filter changes reuse isFiltersReadOnly.
                generateFilterItems(currentlySelectedFilters, isFiltersReadOnly = isLegacySearch)
                // fetchMatchesForecast reads searchWorkflow from the view state, so it must run
                // after the copy above has stored event.searchWorkflow.
                fetchMatchesForecast()
            }

            is FilterSelectionUIEvent.NextSettingsRequested -> {
                // This uses the same validation and routing as saving from a saved-search
                // workflow.
                if (validateFiltersForSavedSearch()) {
                    prepareForNextSavedSearchStep()
                }
            }

            is FilterSelectionUIEvent.FilterTypeOptionSelected -> {
                //Only navigate when the filter type option exists
                if (filtersUseCase.setSelectedFilterTypeOption(event.filterTypeOptionId)) {
                    // Navigate to the proper selection detail screen
                    _viewEvent.value = FilterSelectionViewEvent.NextFilterDetailScreen(
                        searchWorkflow = _viewState.value!!.searchWorkflow,
                        filterType = event.filterType
                    )
                } else {
                    // setSelectedFilterTypeOption returned false, so the user sees an error, no
                    // navigation happens, and the failure is reported.
                    _message.value = Message.Error(
                        message = platformResources.getString(R.string.cannot_select_filter_type_option)
                    )
                    errorReporter.reportError(FilterTypeOptionDNE("FilterTypeOptionSelected.  No FilterTypeOption exists."))
                }
            }
        }
    }

    /**
     * This clears the query manager and resets the selected filter set. It runs only on exits that
     * discard or have already stored the selection.
     */
    private fun cleanUpWorkerClasses() {
        queryFiltersManager.clear()
        filtersUseCase.resetSelectedFilterSet()
    }

    private fun makeBackConfirmationMessage() {
        _message.value = Message.ConfirmationCenterAlign(
            title = platformResources.getString(R.string.confirm_unsaved_changes_title),
            message = platformResources.getString(R.string.confirm_unsaved_changes_desc),
            buttonPos = R.string.confirm_unsaved_changes_confirm,
            buttonNeg = R.string.confirm_unsaved_changes_cancel
        )
    }

    /**
     * lastUIEvent is the event that opened the confirmed dialog. Only ClearAll and BackPressed
     * raise dialogs here, so other events are ignored.
     */
    override fun handleMessageConfirmed(lastUIEvent: FilterSelectionUIEvent) {
        when (lastUIEvent) {
            is FilterSelectionUIEvent.ClearAll -> {
                // Users with several dealerships are reported with dealer id "-1"; a user with a
                // single dealership gets the id from sessionInfoProvider.
                val dealerId = if (sessionInfoProvider.hasMultipleDealerships()) {
                    "-1"
                } else {
                    sessionInfoProvider.getDealerId()
                }
                // The selection is captured before clearSelectedFilters, so the analytics event
                // lists the filters that were actually cleared.
                val selectedFilters = filtersUseCase.getSelectedFiltersSet()
                val clearedFilters = selectedFilters.map { it.toValueString() }
                val listType = auctionLaneManager.getSelectedAuctionLane().listType
                analytics.trackEvent(
                    AnalyticsEvent.MarketplaceEvents.FilterCleared(
                        dealerId,
                        "all",
                        clearedFilters,
                        listType
                    )
                )
                filtersUseCase.clearSelectedFilters()
                // The forecast is refetched explicitly so the banner matches the emptied
                // selection.
                fetchMatchesForecast()
            }

            is FilterSelectionUIEvent.BackPressed -> {
                cleanUpWorkerClasses()
                _viewEvent.value = FilterSelectionViewEvent.OnBackPressed
            }

            else -> {
                //Do nothing
            }
        }
    }

    private fun storeQuickSearch() {
        // toList takes a snapshot of the saved searches before setQuickSearch may change them. The
        // analytics event can then compare against the list as it was before this search.
        val oldSearchList = marketplaceSearchUseCase.getSearchesLocalAsList().toList()
        marketplaceSearchUseCase.setQuickSearch(filtersUseCase.getSelectedFiltersSet())
        sendAuctionsSearchedAnalytics(oldSearchList)
    }

    private fun prepareForNextSavedSearchStep() {

        // A saved-search record is created on demand when none is selected, so the next screen
        // always has a search to edit.
        if (marketplaceSearchUseCase.getSelectedSearch() == null) {
            marketplaceSearchUseCase.createNewSavedSearch()
        }
        // MakeSearch.New returns to the previous screen. QuickSearch continues to the saved-search
        // screen as MakeSearch.New. SaveNewSearch and Existing pass their own workflow on.
        when (_viewState.value!!.searchWorkflow) {
            is MarketplaceSearchWorkflow.MakeSearch.New -> {
                _viewEvent.value = FilterSelectionViewEvent.OnBackPressed
            }
            is MarketplaceSearchWorkflow.QuickSearch -> {
                _viewEvent.value = FilterSelectionViewEvent.NextSavedSearchScreen(
                    MarketplaceSearchWorkflow.MakeSearch.New
                )
            }
            else -> {
                _viewEvent.value = FilterSelectionViewEvent.NextSavedSearchScreen(
                    _viewState.value!!.searchWorkflow
                )
            }
        }
    }

    /**
     * Legacy saved searches pass even with no filters. For example, a non-legacy search with an
     * empty selection shows the error and returns false.
     */
    private fun validateFiltersForSavedSearch(): Boolean {
        val selectedSavedSearch = marketplaceSearchUseCase.getSelectedSearch()
        val isLegacySearch = selectedSavedSearch?.isLegacyFilter ?: false

        if (!isLegacySearch && filtersUseCase.getSelectedFiltersSet().isEmpty()){
            _message.value = Message.Error("Select one or more filters to continue.")
            return false
        }
        return true
    }

    private fun observeFilterChanges() {
        // Filter items are regenerated with the current read-only flag, so a legacy search opened
        // by Init stays read-only across later selection changes.
        compositeDisposable += filtersUseCase.observeSelectedFilterChanges()
            .applyIOtoUISchedulers(threadProvider)
            .subscribeBy(
                onError = {
                    errorReporter.reportError(it)
                },
                onNext = { filters ->
                    generateFilterItems(filters, isFiltersReadOnly = _viewState.value!!.isFiltersReadOnly)
                    _viewState.value = _viewState.value!!.copy(
                        selectedFilters = filters
                    )
                    fetchMatchesForecast()
                }
            )
    }

    private fun sendAuctionsSearchedAnalytics(savedSearches: List<SavedSearch>) {
        // Every input is read synchronously here, before subscribing. A cleanUpWorkerClasses call
        // right after storeQuickSearch therefore cannot change what the event reports.
        val selectedFilters = filtersUseCase.getSelectedFiltersSet()
        val newQueries = queryFiltersManager.getMostRecentParsedQueries()
        val oldQueries = filtersUseCase.getQueriedSelectedFilters()
        val newRawQuery = queryFiltersManager.getMostRecentRawQuery()
        val selectedAuctionLane = auctionLaneManager.getSelectedAuctionLane()
        val userId = sessionInfoProvider.getUserId()
        val dealerId = sessionInfoProvider.getDealerId()

        // The event is built from the fetched auctions-searched data together with the captured
        // values. A successful event is tracked on the UI scheduler, and errors go to
        // FilterSelectionViewModelSendAuctionsSearchedAnalyticsClosure2.
        compositeDisposable += auctionListRemoteDataStore
            .getAuctionsSearchedData()
            .map { auctionsSearchedData ->
                FilterSelectionViewModelSendAuctionsSearchedAnalyticsClosure(
                    savedSearches,
                    userId,
                    dealerId,
                    newRawQuery,
                    newQueries,
                    oldQueries,
                    selectedFilters,
                    selectedAuctionLane
                ).invoke(auctionsSearchedData)
            }
            .applyIOtoUISchedulers(threadProvider)
            .subscribeBy(
                onError = FilterSelectionViewModelSendAuctionsSearchedAnalyticsClosure2,
                onSuccess = { auctionsSearchedEvent ->
                    analytics.trackEvent(auctionsSearchedEvent)
                }
            )
    }

    /**
     * Marks the list as loading, then builds the items off the main thread from the filter type
     * options and the given selection. The default of false applies only when a caller omits the
     * flag.
     */
    private fun generateFilterItems(
        filters: List<SearchFilter>,
        isFiltersReadOnly: Boolean = false
    ) {
        _viewState.value = _viewState.value!!.copy(
            loadingFilterList = true
        )

        // Each call adds its own subscription, so overlapping calls can overlap; whichever
        // finishes last writes filterList.
        compositeDisposable += filtersUseCase.getFilterTypeOptions()
            .map {
                FilterSelectionViewModelGenerateFilterItemsClosure(
                    filters,
                    this,
                    isFiltersReadOnly
                ).invoke(it)
            }
            .applyIOtoUISchedulers(threadProvider)
            .subscribeBy(
                onError = {
                    errorReporter.reportError(it)
                    _viewState.value = _viewState.value!!.copy(
                        loadingFilterList = false,
                        errorStateDetails = EmptyStateDetails(
                            primaryText = platformResources.getString(R.string.filters_list_generic_message_title),
                            secondaryText = platformResources.getString(R.string.filters_list_generic_message_subtitle),
                            primaryActionText = platformResources.getString(R.string.go_back)
                        )
                    )
                },
                onSuccess = {
                    _viewState.value = _viewState.value!!.copy(
                        loadingFilterList = false,
                        filterList = it,
                        errorStateDetails = null
                    )
                }
            )
    }

    /**
     * Condition option changes only refetch the forecast banner; the filter list is not
     * regenerated for them.
     */
    private fun observeConditionOptionsChanges() {
        compositeDisposable += conditionOptionsUseCase.observeSelectedFilterChanges()
            .applyIOtoUISchedulers(threadProvider)
            .subscribeBy(
                onError = { errorReporter.reportError(it) },
                onNext = {
                    fetchMatchesForecast()
                }
            )
    }

    /**
     * The workflow is read when the call is made. Loading leaves the banner as it is, Content
     * replaces it, and Rejected removes it. A stream error is only reported and keeps the previous
     * banner.
     */
    private fun fetchMatchesForecast() {
        compositeDisposable += forecastBannerManager.fetchMatchesForecast(
            searchWorkflow = _viewState.value!!.searchWorkflow
        )
            .applyIOtoUISchedulers(threadProvider)
            .subscribeBy(
                onError = { errorReporter.reportError(it) },
                onSuccess = { lcrForecast ->
                    when (lcrForecast) {
                        is LCR.Loading -> {
                            //Nothing to do while loading
                        }
                        is LCR.Content -> {
                            // Update the view state with the forecast banner object
                            _viewState.value = _viewState.value!!.copy(
                                filterForecastBanner = lcrForecast.content
                            )
                        }
                        is LCR.Rejected -> {
                            // Clear the forecast banner when rejected
                            _viewState.value = _viewState.value!!.copy(
                                filterForecastBanner = null
                            )
                        }
                    }
                }
            )
    }

    /**
     * FilterTypeOptionDNE is passed straight to the error reporter and is never thrown here.
     * Subclassing Error makes it a Throwable the reporter accepts.
     */
    private class FilterTypeOptionDNE(message: String) : Error(message)

}
