/*
 * Drives the screen where the user picks condition exclusion filters for a marketplace search and
 * decides where to go next for each search workflow. Construction sets a loading state and
 * subscribes to condition selection changes and vehicle filter changes. An Init event then loads
 * the current selection, builds the filter list asynchronously and fetches the match forecast
 * banner. Save and back events branch on the workflow, and dialog answers come back through
 * handleMessageConfirmed. The shared state is the selected filter set held by
 * conditionOptionsUseCase, the single view state and the subscriptions collected in
 * compositeDisposable.
 */
package com.aldavex.android.mobile.marketplace.search.conditionfilters.conditionselection.viewmodel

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
import com.aldavex.android.mobile.marketplace.search.ForecastBannerManager
import com.aldavex.android.mobile.marketplace.search.MarketplaceSearchManager
import com.aldavex.android.mobile.marketplace.search.conditionfilters.ConditionOptionsUseCase
import com.aldavex.android.mobile.marketplace.search.filters.FiltersUseCase
import com.aldavex.android.mobile.marketplace.search.filters.QueryFiltersManager
import com.aldavex.android.mobile.marketplace.search.filters.filterSelection.viewmodel.EmptyStateDetails
import com.aldavex.android.mobile.marketplace.search.models.SearchFilter
import com.aldavex.android.mobile.marketplace.search.view.MarketplaceSearchWorkflow

import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

class ConditionFilterSelectionViewModel(
    private val queryFiltersManager: QueryFiltersManager,
    private val marketplaceSearchUseCase: MarketplaceSearchManager,
    private val auctionLaneManager: AuctionLaneManager,
    private val threadProvider: ThreadProvider,
    internal val platformResources: PlatformResources,
    private val sessionInfoProvider: SessionInfoProvider,
    private val analytics: SendAnalyticsEventsUseCase,
    private val errorReporter: ErrorReportingProvider,
    private val conditionOptionsUseCase: ConditionOptionsUseCase,
    private val filtersUseCase: FiltersUseCase,
    private val forecastBannerManager: ForecastBannerManager
) : SingleViewStateBaseViewModel<ConditionFilterSelectionViewState, ConditionFilterSelectionUIEvent>() {

    init {
        // This placeholder state exists before Init arrives: the list shows as loading, the
        // workflow defaults to QuickSearch and both lists are empty, so the later `!!` reads of
        // _viewState always find a value.
        _viewState.value = ConditionFilterSelectionViewState(
            loadingFilterList = true,
            searchWorkflow = MarketplaceSearchWorkflow.QuickSearch,
            selectedFilters = listOf(),
            filterList = listOf()
        )

        // Both subscriptions start at construction, before Init, and are collected in
        // compositeDisposable.
        observeFilterChanges()
        observeVehicleFilterChanges()
    }

    override fun handleUIEvent(event: ConditionFilterSelectionUIEvent) {

        // QuickSearch saves without validation and finishes right away, while the saved-search
        // workflows must first pass validateFiltersForSavedSearch.
        if (event == ConditionFilterSelectionUIEvent.SaveFilters) {
            when (_viewState.value!!.searchWorkflow) {
                is MarketplaceSearchWorkflow.QuickSearch -> {
                    cleanUpWorkerClasses()
                    _viewEvent.value = ConditionFilterSelectionViewEvent.Finish
                }
                is MarketplaceSearchWorkflow.SaveNewSearch, is MarketplaceSearchWorkflow.MakeSearch.New -> {
                    // A new saved search goes on to the next saved-search screen and gets a search
                    // object created if none is selected yet.
                    if (validateFiltersForSavedSearch()) {
                        prepareForNextSavedSearchStep()
                    }
                }
                is MarketplaceSearchWorkflow.MakeSearch.Existing -> {
                    // An existing saved search only goes back after validation and creates
                    // nothing.
                    if (validateFiltersForSavedSearch()) {
                        _viewEvent.value = ConditionFilterSelectionViewEvent.BackPressed
                    }
                }
            }
        } else if (event == ConditionFilterSelectionUIEvent.BackPressed) {
            // A non-null error state means the filter list failed to load, so back leaves at once
            // without checking for unsaved changes.
            if (_viewState.value!!.errorStateDetails != null) {
                cleanUpWorkerClasses()
                _viewEvent.value = ConditionFilterSelectionViewEvent.BackPressed
            } else {
                when (_viewState.value!!.searchWorkflow) {
                    MarketplaceSearchWorkflow.QuickSearch -> {
                        cleanUpWorkerClasses()
                        _viewEvent.value = ConditionFilterSelectionViewEvent.Finish
                    }

                    // Check for modifying saved search at the entry level
                    is MarketplaceSearchWorkflow.MakeSearch.Existing -> {
                        // The current condition selection is compared with the selected saved
                        // search; if it differs, a confirmation dialog is shown, and confirming it
                        // reaches handleMessageConfirmed with this BackPressed event.
                        if (marketplaceSearchUseCase.isSelectedSavedSearchModified(conditionOptionsUseCase.getSelectedFiltersSet())) {
                            makeBackConfirmationMessage()
                        } else {
                            // With no changes, the confirmed-back path is reused directly so
                            // cleanup and navigation stay in one place.
                            handleMessageConfirmed(event)
                        }
                    }
                    is MarketplaceSearchWorkflow.MakeSearch.New -> {
                        // Nothing to check
                        handleMessageConfirmed(event)
                    }
                    // Back from SaveNewSearch is ignored here, so the screen stays open.
                    MarketplaceSearchWorkflow.SaveNewSearch -> {
                        // No action for this workflow
                    }
                }
            }
        } else if (event is ConditionFilterSelectionUIEvent.ClearAll) {
            // Only the confirmation dialog is shown here; clearing and analytics happen once the
            // user confirms, in handleMessageConfirmed.
            _message.value = Message.ConfirmationCenterAlign(
                title = platformResources.getString(R.string.clear_all_dialog_title),
                message = platformResources.getString(R.string.clear_all_dialog_message),
                buttonPos = R.string.clear_all_dialog_yes,
                buttonNeg = R.string.clear_all_dialog_no
            )
        } else if (event is ConditionFilterSelectionUIEvent.Init) {
            initViewState(event)
        } else if (event is ConditionFilterSelectionUIEvent.NextSettingsRequested) {
            if (validateFiltersForSavedSearch()) {
                prepareForNextSavedSearchStep()
            }
        } else if (event is ConditionFilterSelectionUIEvent.FilterTypeOptionSelected) {
            // The use case reports through its Boolean result whether the option id could be
            // selected; on false the user sees an error and a ConditionFilterTypeOptionDNE is
            // reported instead of navigating.
            val success = conditionOptionsUseCase.setSelectedFilterTypeOption(event.filterTypeOptionId)
            if (success) {
                _viewEvent.value = ConditionFilterSelectionViewEvent.NextFilterDetailScreen(
                    searchWorkflow = _viewState.value!!.searchWorkflow,
                    filterType = event.filterType
                )
            } else {
                _message.value = Message.Error(platformResources.getString(R.string.cannot_select_filter_type_option))
                errorReporter.reportError(
                    ConditionFilterTypeOptionDNE("FilterTypeOptionSelected.  No FilterTypeOption exists.")
                )
            }
        }
    }

    override fun handleMessageConfirmed(lastUIEvent: ConditionFilterSelectionUIEvent) {
        if (lastUIEvent is ConditionFilterSelectionUIEvent.ClearAll) {
            // Analytics must be sent before clearSelectedFilters, because the event's value list
            // reads the selection that is about to be cleared; users with several dealerships are
            // reported with dealerId "-1".
            analytics.trackEvent(
                AnalyticsEvent.MarketplaceEvents.FilterCleared(
                    dealerId = if (sessionInfoProvider.hasMultipleDealerships()) "-1" else sessionInfoProvider.getDealerId(),
                    filterName = "all",
                    value = conditionOptionsUseCase.getSelectedFiltersSet().map { filter ->
                        filter.toValueString()
                    },
                    list = auctionLaneManager.getSelectedAuctionLane().listType
                )
            )
            conditionOptionsUseCase.clearSelectedFilters()
            // The selection has just changed, so the forecast banner is requested again.
            fetchMatchesForecast()
        } else if (lastUIEvent is ConditionFilterSelectionUIEvent.BackPressed) {
            cleanUpWorkerClasses()
            _viewEvent.value = ConditionFilterSelectionViewEvent.BackPressed
        }
    }

    private fun initViewState(event: ConditionFilterSelectionUIEvent.Init) {
        // A filter type option chosen on an earlier visit is cleared so the new session starts
        // with none selected.
        conditionOptionsUseCase.clearSelectedFilterTypeOption()
        val selectedSavedSearch = marketplaceSearchUseCase.getSelectedSearch()
        val selectedFilters = conditionOptionsUseCase.getSelectedFiltersSet()
        // Filters are read-only only when the selected saved search is a legacy filter; with no
        // saved search the flag is false, and any earlier error state is dropped.
        _viewState.value = _viewState.value!!.copy(
            loadingFilterList = true,
            selectedFilters = selectedFilters,
            searchWorkflow = event.searchWorkflow,
            savedSearchName = selectedSavedSearch?.name,
            isFiltersReadOnly = selectedSavedSearch?.isLegacyFilter ?: false,
            errorStateDetails = null
        )
        // The list is built from the same selection snapshot and read-only flag that were just
        // written to the state.
        generateConditionExclusionFilterItems(
            filters = selectedFilters,
            isFiltersReadOnly = selectedSavedSearch?.isLegacyFilter ?: false
        )
        fetchMatchesForecast()
    }

    /**
     * Runs before the Finish exits and before several BackPressed exits, clearing the query
     * filters and resetting the condition selection set.
     */
    private fun cleanUpWorkerClasses() {
        queryFiltersManager.clear()
        conditionOptionsUseCase.resetSelectedFilterSet()
    }

    private fun makeBackConfirmationMessage() {
        _message.value = Message.ConfirmationCenterAlign(
            title = platformResources.getString(R.string.confirm_unsaved_changes_title),
            message = platformResources.getString(R.string.confirm_unsaved_changes_desc),
            buttonPos = R.string.confirm_unsaved_changes_confirm,
            buttonNeg = R.string.confirm_unsaved_changes_cancel
        )
    }

    private fun prepareForNextSavedSearchStep() {
        // A saved search is created only when none is selected, so an existing one is never
        // replaced.
        if (marketplaceSearchUseCase.getSelectedSearch() == null) {
            marketplaceSearchUseCase.createNewSavedSearch()
        }

        _viewEvent.value = ConditionFilterSelectionViewEvent.NextSavedSearchScreen
    }

    private fun validateFiltersForSavedSearch(): Boolean {
        // Passes when the selected search is legacy, since its filters cannot be edited, or when
        // at least one exclusion is selected; `true ==` treats a missing search as not legacy.
        // Example: no saved search and an empty set shows the error message and returns false.
        return if (true == marketplaceSearchUseCase.getSelectedSearch()?.isLegacyFilter ||
            conditionOptionsUseCase.getSelectedFiltersSet().isNotEmpty()) {
            true
        } else {
            _message.value = Message.Error("Select one or more exclusions to continue.")
            false
        }
    }

    private fun observeFilterChanges() {
        // Each emission rebuilds the filter items with the current read-only flag and then stores
        // the new selection in the state.
        compositeDisposable += conditionOptionsUseCase.observeSelectedFilterChanges()
            .applyIOtoUISchedulers(threadProvider)
            .subscribeBy(
                onError = ConditionFilterSelectionViewModelObserveFilterChangesClosure,
                onNext = { filters ->
                    generateConditionExclusionFilterItems(
                        filters = filters,
                        isFiltersReadOnly = _viewState.value!!.isFiltersReadOnly
                    )
                    _viewState.value = _viewState.value!!.copy(
                        selectedFilters = filters
                    )
                }
            )
    }

    private fun generateConditionExclusionFilterItems(
        filters: List<SearchFilter>,
        isFiltersReadOnly: Boolean = false
    ) {
        // The list is marked as loading before the request, and both the success and the error
        // handler set the flag back to false.
        _viewState.value = _viewState.value!!.copy(
            loadingFilterList = true
        )

        // The options are mapped through a closure that receives the selected filters, this
        // ViewModel and the read-only flag. On error, the empty state with a go-back action is
        // shown, which also sends a later back press down the direct exit path.
        compositeDisposable += conditionOptionsUseCase.getFilterTypeOptions()
            .map(
                ConditionFilterSelectionViewModelGenerateConditionExclusionFilterItemsClosure(
                    filters,
                    this,
                    isFiltersReadOnly
                )
            )
            .applyIOtoUISchedulers(threadProvider)
            .subscribeBy(
                onSuccess = {
                    _viewState.value = _viewState.value!!.copy(
                        loadingFilterList = false,
                        filterList = it,
                        errorStateDetails = null
                    )
                },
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
                }
            )
    }

    private fun observeVehicleFilterChanges() {
        // Changes to vehicle filters don't touch this screen's list; they only trigger a new match
        // forecast.
        compositeDisposable += filtersUseCase.observeSelectedFilterChanges()
            .applyIOtoUISchedulers(threadProvider)
            .subscribeBy(
                onError = {
                    errorReporter.reportError(it)
                },
                onNext = {
                    fetchMatchesForecast()
                }
            )
    }

    private fun fetchMatchesForecast() {
        // The workflow is read at call time, so a forecast fetched before Init uses the default
        // QuickSearch.
        compositeDisposable += forecastBannerManager.fetchMatchesForecast(
            searchWorkflow = _viewState.value!!.searchWorkflow
        )
            .applyIOtoUISchedulers(threadProvider)
            .subscribeBy(
                onError = {
                    errorReporter.reportError(it)
                },
                onSuccess = { lcr ->
                    when (lcr) {
                        is LCR.Loading -> {
                            // Loading state is ignored
                        }
                        is LCR.Content -> {
                            // Content replaces the banner with the fetched forecast, while Loading
                            // results leave the current banner unchanged.
                            _viewState.value = _viewState.value!!.copy(
                                filterForecastBanner = lcr.content
                            )
                        }
                        is LCR.Rejected -> {
                            // A rejected forecast hides the banner instead of keeping a stale one.
                            _viewState.value = _viewState.value!!.copy(
                                filterForecastBanner = null
                            )
                        }
                    }
                }
            )
    }

    /**
     * Wraps the error message only so it can be passed to errorReporter when a filter type option
     * can't be selected.
     */
    private class ConditionFilterTypeOptionDNE(
        message: String
    ) : Error(message)
}
