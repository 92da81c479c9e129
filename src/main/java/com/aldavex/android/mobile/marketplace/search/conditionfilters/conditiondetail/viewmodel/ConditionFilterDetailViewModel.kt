/*
 * Backs a condition filter detail screen. It builds a checkbox filter handler from the filter data
 * that the use case loads, and exposes the handler's ordered items as LiveData. Checkbox events
 * and the app bar clear action go through that handler, and the resulting selection is written
 * back into the use case. Every change runs off the main thread, posts the refreshed list on the
 * UI thread and then refetches the matches forecast banner into the view state. The view state
 * must be set by initialize before any Init event or forecast fetch, since those read it with a
 * non-null assertion.
 */
package com.aldavex.android.mobile.marketplace.search.conditionfilters.conditiondetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.arch.mvvm.livedata.SingleViewStateBaseViewModel
import com.aldavex.android.core.auth.usecase.SessionInfoProvider
import com.aldavex.android.core.common.rxjava.applyIOtoUISchedulers
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.core.lcr.LCR
import com.aldavex.android.core.reporting.ErrorReportingProvider
import com.aldavex.android.mobile.marketplace.auctionLane.AuctionLaneManager
import com.aldavex.android.mobile.marketplace.search.ForecastBannerManager
import com.aldavex.android.mobile.marketplace.search.conditionfilters.ConditionOptionsUseCase
import com.aldavex.android.mobile.marketplace.search.conditionfilters.conditiondetail.handlers.MultiExpandableCheckBoxConditionFilterHandler
import com.aldavex.android.mobile.marketplace.search.filters.filterDetail.handlers.FilterHandler
import com.aldavex.android.mobile.marketplace.search.filters.filterDetail.handlers.FilterOptionItem
import com.aldavex.android.mobile.marketplace.search.filters.filterDetail.view.FilterEvents
import com.aldavex.android.mobile.marketplace.search.filters.filterDetail.viewmodel.FilterDetailViewState
import com.aldavex.android.mobile.marketplace.search.models.ConditionOption
import com.aldavex.android.mobile.marketplace.search.models.FilterTypesServerIds
import com.aldavex.android.mobile.marketplace.search.models.SearchFilter
import com.aldavex.android.mobile.marketplace.search.models.toValueString

import io.reactivex.Single
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import timber.log.Timber

class ConditionFilterDetailViewModel(
    private val conditionOptionsUseCase: ConditionOptionsUseCase,
    private val threadProvider: ThreadProvider,
    private val sessionInfoProvider: SessionInfoProvider,
    private val analytics: SendAnalyticsEventsUseCase,
    private val errorReporter: ErrorReportingProvider,
    private val auctionLaneManager: AuctionLaneManager,
    private val forecastBannerManager: ForecastBannerManager
)
    : SingleViewStateBaseViewModel<FilterDetailViewState, ConditionFilterDetailUIEvent>() {
    /**
     * Stays null until the handler Single from getCheckBoxFilter succeeds; each path that uses it
     * goes through ?.let, so events arriving earlier change nothing and the list reads as empty.
     */
    private var _filterHandler: FilterHandler? = null
    private var _filterServerId: String? = null
    private val _conditionFilterList = MutableLiveData<List<FilterOptionItem>>()
    val filterList: LiveData<List<FilterOptionItem>>
        get() = _conditionFilterList

    /**
     * Only initializes when the use case already has a selected filter type; otherwise the owner
     * must call initialize itself.
     */
    init {
        conditionOptionsUseCase.getSelectedFilterTypeOption()?.let {
            initialize(it.filterType)
        }
    }

    fun initialize(filterTypeIdServer: String) {
        this._filterServerId = filterTypeIdServer
        // The view state is set before the handler is loaded, so an Init event or forecast fetch
        // has a state to copy even while the filter data is still pending.
        this._viewState.value = getInitialViewState(filterTypeIdServer)
        setupFilterTypeHandler(filterTypeIdServer)
    }

    private fun getInitialViewState(filterServerId: String): FilterDetailViewState {
        return FilterDetailViewState(
            false,
            filterServerId
        )
    }

    private fun setupFilterTypeHandler(filterServerId: String) {
        compositeDisposable += getCheckBoxFilter(filterServerId)
            .map {
                // The handler is stored inside map, so it is assigned on the background scheduler
                // before the first list is read from it.
                this._filterHandler = it
                return@map getFilteredList()
            }.applyIOtoUISchedulers(threadProvider)
            .subscribeBy(onError = {
                errorReporter.reportError(it)
                Timber.e(it)
            }, onSuccess = {
                _conditionFilterList.value = it
            })
    }

    /**
     * Passed to the handler as a function reference; each option becomes one checkbox whose
     * checked state comes from whether the use case holds the option's value string as selected.
     */
    private fun filterOptionToCheckboxItem(
        filter: ConditionOption,
        isSubItem: Boolean,
        parentId: String? = null
    ): FilterOptionItem.Checkbox {
        return FilterOptionItem.Checkbox(
            filter.id,
            isSubItem,
            parentId,
            false,
            filter.display,
            conditionOptionsUseCase.isFilterSelected(filter.value.toValueString()),
            false
        )
    }

    fun onFilterEvent(filterEvent: FilterEvents) {
        // The handler applies the event to its own items first; its full selection then replaces
        // the use case's selected filters, and the forecast refreshes only after the new list is
        // posted.
        executeAndUpdateUI(action = {
            _filterHandler?.let { filterHandler ->
                filterHandler.onFilterEvent(filterEvent)
                conditionOptionsUseCase.updateSelectedFilters(filterHandler.getSelectedFilters())
            }
        }, onSuccess = {
            fetchMatchesForecast()
        })
    }

    override fun handleUIEvent(event: ConditionFilterDetailUIEvent) {
        when (event) {
            is ConditionFilterDetailUIEvent.Init -> {
                // Copies the workflow from the event into the state, because fetchMatchesForecast
                // reads the workflow from the state.
                _viewState.value = _viewState.value!!.copy(searchWorkflow = event.searchWorkflow)
                fetchMatchesForecast()
            }
            is ConditionFilterDetailUIEvent.AppBarActionClicked -> {
                executeAndUpdateUI(action = {
                    _filterHandler?.let {
                        // Maps the handler's UI filter type to its server type strings, so
                        // clearing removes every selected filter of those types; the removed
                        // filters are returned for the analytics event.
                        val filtersToRemove = FilterTypesServerIds.getFilterTypesForUIFilterType(it.getFilterType())
                        val removedFilters = conditionOptionsUseCase.removeSelectedFiltersByFilterTypeStrings(filtersToRemove)
                        // The handler is reset after the use case removal, so both end up with
                        // nothing selected for this type.
                        it.reset()
                        updateAnalytics(removedFilters)
                    }
                }, onSuccess = { fetchMatchesForecast() })
            }
        }
    }

    private fun executeAndUpdateUI(action: () -> Unit, onSuccess: (() -> Unit)? = null) {
        // Running the action inside fromCallable sends any exception it throws to onError, where
        // it is reported; the list update and the callback are then skipped.
        compositeDisposable += Single.fromCallable { action.invoke() }
            .map {
                getFilteredList()
            }.applyIOtoUISchedulers(threadProvider)
            .subscribeBy(onError = {
                errorReporter.reportError(it)
                Timber.e(it)
            }, onSuccess = {
                _conditionFilterList.value = it
                onSuccess?.invoke()
            })
    }

    private fun getFilteredList(): List<FilterOptionItem> {
        // An empty list stands in for the items until the handler exists.
        return _filterHandler?.getOrderedItems() ?: emptyList()
    }

    private fun getCheckBoxFilter(filterServerId: String): Single<FilterHandler> {
        return conditionOptionsUseCase.getFilterByTypeId(filterServerId)
            .map {
                // removeFilter is handed to the handler so it can drop a single selected filter by
                // its id.
                return@map MultiExpandableCheckBoxConditionFilterHandler(
                    it,
                    ::filterOptionToCheckboxItem,
                    "",
                    "",
                    ::removeFilter
                )
            }
    }

    private fun removeFilter(id: String) {
        conditionOptionsUseCase.removeSelectedFiltersById(listOf(id))
    }

    private fun updateAnalytics(removedFilters: List<SearchFilter>) {
        val clearedFilters = removedFilters.map { it.toValueString() }
        // Users with several dealerships are reported as "-1" rather than under one dealer id.
        val dealershipId = if (sessionInfoProvider.hasMultipleDealerships()) {
            "-1"
        } else {
            sessionInfoProvider.getDealerId()
        }
        // Duplicate types collapse: removed filters of types A, A and B give "A, B".
        val filterTypes = removedFilters.map { it.type }.distinct().joinToString(", ")
        val listType = auctionLaneManager.getSelectedAuctionLane().listType
        analytics.trackEvent(
            AnalyticsEvent.MarketplaceEvents.FilterCleared(
                dealershipId,
                filterTypes,
                clearedFilters,
                listType
            )
        )
    }

    private fun fetchMatchesForecast() {
        // Loading states are ignored; Rejected clears the banner so an outdated forecast is not
        // left showing.
        compositeDisposable += forecastBannerManager.fetchMatchesForecast(_viewState.value!!.searchWorkflow)
            .applyIOtoUISchedulers(threadProvider)
            .subscribeBy(
                onError = {
                    errorReporter.reportError(it)
                },
                onSuccess = {
                    when (it) {
                        is LCR.Loading -> Unit
                        is LCR.Content -> _viewState.value =
                            _viewState.value!!.copy(filterForecastBanner = it.content)
                        is LCR.Rejected -> _viewState.value =
                            _viewState.value!!.copy(filterForecastBanner = null)
                    }
                }
            )
    }
}
