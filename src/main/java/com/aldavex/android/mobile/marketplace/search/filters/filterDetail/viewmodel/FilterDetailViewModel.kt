/*
 * Drives the detail screen for one search filter type: it picks a FilterHandler for that type,
 * turns the handler's ordered items into the filterList LiveData, and keeps the single view state
 * (title, apply flag, app-bar action, forecast banner) in step with the handler. initialize sets
 * _filterServerId and the starting view state, then builds the handler asynchronously. Filter
 * events, app-bar clears and the navigation toggles change the handler or the use case's selected
 * filters, and most of them then rebuild the list and call updateCurrentConfiguration. The
 * handler, _filterServerId and the view state are mutable state shared by all these paths. Each
 * asynchronous chain is added to compositeDisposable, and its failures go to errorReporter.
 */
package com.aldavex.android.mobile.marketplace.search.filters.filterDetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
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
import com.aldavex.android.mobile.marketplace.search.filters.FiltersUseCase
import com.aldavex.android.mobile.marketplace.search.filters.filterDetail.handlers.AuctionLightsFilterHandler
import com.aldavex.android.mobile.marketplace.search.filters.filterDetail.handlers.FilterHandler
import com.aldavex.android.mobile.marketplace.search.filters.filterDetail.handlers.FilterOptionItem
import com.aldavex.android.mobile.marketplace.search.filters.filterDetail.handlers.MultiPopularExpandableCheckBoxFilterHandler
import com.aldavex.android.mobile.marketplace.search.filters.filterDetail.handlers.MultipleZipFilterHandler
import com.aldavex.android.mobile.marketplace.search.filters.filterDetail.handlers.YearCheckboxFilterHandler
import com.aldavex.android.mobile.marketplace.search.filters.filterDetail.handlers.YearFilterHandler
import com.aldavex.android.mobile.marketplace.search.filters.filterDetail.view.FilterEvents
import com.aldavex.android.mobile.marketplace.search.models.FilterOption
import com.aldavex.android.mobile.marketplace.search.models.FilterTypesServerIds

import io.reactivex.Single
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import timber.log.Timber

/**
 * filtersUseCase holds the selected filters and loads filter definitions as Singles, and
 * sessionInfoProvider supplies the dealership zip code and ids. analytics and auctionLaneManager
 * serve the clear event, and forecastBannerManager serves the banner. filtersUseCase and resources
 * are internal, so code elsewhere in the module that is handed this view model, as several closure
 * objects below are, can reach them.
 */
class FilterDetailViewModel(
        internal val filtersUseCase: FiltersUseCase,
        private val threadProvider: ThreadProvider,
        internal val resources: PlatformResources,
        private val sessionInfoProvider: SessionInfoProvider,
        private val analytics: SendAnalyticsEventsUseCase,
        private val errorReporter: ErrorReportingProvider,
        private val auctionLaneManager: AuctionLaneManager,
        private val forecastBannerManager: ForecastBannerManager
) : SingleViewStateBaseViewModel<FilterDetailViewState, FilterDetailUIEvent>() {
    /**
     * Filter type currently on screen. It is set first by initialize and is then rewritten by the
     * distance code, so reading it before initialize runs throws
     * UninitializedPropertyAccessException. It picks the branch in updateCurrentConfiguration and
     * in NavigateToFilter handling.
     */
    private lateinit var _filterServerId: FilterTypesServerIds
    /**
     * Backing LiveData for the rendered options, exposed read-only as filterList. It is written
     * only in onSuccess callbacks, with the result of getFilteredList.
     */
    private val _filterList = MutableLiveData<List<FilterOptionItem>>()
    val filterList: LiveData<List<FilterOptionItem>> = _filterList

    /**
     * Current strategy for the screen's options. It stays null until the first handler Single
     * reaches its map step. Mode switches replace it with a new handler, and the !! casts below
     * require it to be set.
     */
    private var _filterHandler: FilterHandler? = null

    companion object {
        /**
         * Zip code given to MultipleZipFilterHandler when the session has no current dealership or
         * that dealership's zipCode is null.
         */
        const val DEFAULT_ZIP_CODE = "14203"
    }

    /**
     * Restores the screen for the filter type already chosen in filtersUseCase. When none is
     * chosen, nothing is set up here, and initialize must be called before UI events, because
     * handleUIEvent and updateCurrentConfiguration dereference the view state with !!.
     */
    init {
        filtersUseCase.getSelectedFilterTypeOption()?.let {
            initialize(it.filterType)
        }
    }

    /**
     * Sets up the initial view state and the filter handler for the given filter type
     * @param filterTypeIdServer filter type value
     */
    fun initialize(filterTypeIdServer: FilterTypesServerIds) {
        // Assigned before setupFilterTypeHandler runs, because the distance branch may overwrite
        // it and updateCurrentConfiguration reads it once the handler loads.
        _filterServerId = filterTypeIdServer
        // Set synchronously so the screen has a title and app-bar action before the handler's
        // asynchronous load completes. Later updates copy from this value.
        _viewState.value = getInitialViewState(filterTypeIdServer)
        setupFilterTypeHandler(filterTypeIdServer)
    }

    /**
     * Maps each filter type to its opening state. The first argument is false in every branch and
     * the second is the title. Only MAKE, REGION, CUSTOM_DISTANCE and YEAR get an appBarAction,
     * and MAKE starts with an empty title.
     */
    private fun getInitialViewState(filterServerId: FilterTypesServerIds): FilterDetailViewState {
        return when (filterServerId) {
            FilterTypesServerIds.MAKE -> {
                FilterDetailViewState(
                        false,
                        "",
                        appBarAction = resources.getString(R.string.filter_make_navigation)
                )
            }
            FilterTypesServerIds.REGION -> {
                FilterDetailViewState(
                        false,
                        resources.getString(R.string.filter_title_distance),
                        appBarAction = resources.getString(R.string.switch_to_range)
                )
            }
            FilterTypesServerIds.CUSTOM_DISTANCE -> {
                FilterDetailViewState(
                        false,
                        resources.getString(R.string.filter_title_distance),
                        appBarAction = resources.getString(R.string.switch_to_location)
                )
            }
            FilterTypesServerIds.CUSTOM_MILEAGE -> {
                FilterDetailViewState(
                        false,
                        resources.getString(R.string.filter_title_mileage)
                )
            }
            FilterTypesServerIds.CUSTOM_BLUE_GREEN_YELLOW_LIGHTS -> {
                FilterDetailViewState(
                        false,
                        resources.getString(R.string.filter_title_lights)
                )
            }
            FilterTypesServerIds.YEAR -> {
                FilterDetailViewState(
                        false,
                        resources.getString(R.string.filter_title_year),
                        appBarAction = resources.getString(R.string.switch_by_year)
                )
            }
            FilterTypesServerIds.TRANSMISSION -> {
                FilterDetailViewState(
                        false,
                        resources.getString(R.string.filter_title_transmission)
                )
            }
            FilterTypesServerIds.FUEL -> {
                FilterDetailViewState(
                        false,
                        resources.getString(R.string.filter_title_fuel_type)
                )
            }
            FilterTypesServerIds.ACV_INSPECTED -> {
                FilterDetailViewState(
                        false,
                        resources.getString(R.string.filter_title_condition_report)
                )
            }
            FilterTypesServerIds.DEALERSHIP -> {
                FilterDetailViewState(
                        false,
                        resources.getString(R.string.filter_title_dealership)
                )
            }
            FilterTypesServerIds.COLOR -> {
                FilterDetailViewState(
                        false,
                        resources.getString(R.string.filter_title_color)
                )
            }
            FilterTypesServerIds.BODY -> {
                FilterDetailViewState(
                        false,
                        resources.getString(R.string.filter_title_body_type)
                )
            }
            FilterTypesServerIds.CUSTOM_PRICE -> {
                FilterDetailViewState(
                        false,
                        resources.getString(R.string.filter_title_price)
                )
            }
            FilterTypesServerIds.MOBILITY -> {
                FilterDetailViewState(
                        false,
                        resources.getString(R.string.filter_title_mobility)
                )
            }
            FilterTypesServerIds.DRIVETRAIN -> {
                FilterDetailViewState(
                        false,
                        resources.getString(R.string.filter_title_drivetrain)
                )
            }
            else -> {
                // Any type without its own branch gets an empty title and no app-bar action.
                FilterDetailViewState(
                        false,
                        ""
                )
            }
        }
    }

    private fun setupFilterTypeHandler(filterServerId: FilterTypesServerIds) {
        // Picks the filter handler that fits the given filter type and populates it.
        val handlerObservable = when (filterServerId) {
            // REGION and CUSTOM_DISTANCE share one entry point, and getInitialDistanceHandler
            // decides from the current selections which of the two to show.
            FilterTypesServerIds.REGION, FilterTypesServerIds.CUSTOM_DISTANCE -> {
                getInitialDistanceHandler()
            }
            FilterTypesServerIds.CUSTOM_MILEAGE, FilterTypesServerIds.CUSTOM_PRICE -> getRangeFilter(
                    filterServerId
            )
            FilterTypesServerIds.CUSTOM_BLUE_GREEN_YELLOW_LIGHTS -> {
                getAuctionLightsFilters()
            }
            FilterTypesServerIds.YEAR -> {
                getYearFilterHandler(filterServerId)
            }
            else -> {
                // All remaining types, MAKE included, are built by the checkbox closure.
                getCheckBoxFilter(filterServerId)
            }
        }
        // The handler is stored inside map before its items are read, so getFilteredList sees the
        // new handler. The assignment runs with the upstream work, not in onSuccess.
        val disposable = handlerObservable.map {
            _filterHandler = it
            getFilteredList()
        }
        // The list is posted and updateCurrentConfiguration runs only on success, after
        // _filterHandler is set. On an error the list is not updated, and the failure is reported
        // and logged.
        compositeDisposable += disposable.applyIOtoUISchedulers(threadProvider).subscribeBy(
                onError = {
                    errorReporter.reportError(it)
                    Timber.e(it)
                },
                onSuccess = {
                    _filterList.value = it
                    updateCurrentConfiguration()
                }
        )
    }

    /**
     * Loads the definition for one filter type and converts it to a handler through a closure
     * object that receives the type and this view model.
     */
    private fun getCheckBoxFilter(filterTypeID: FilterTypesServerIds): Single<FilterHandler> {
        return filtersUseCase.getFilterByTypeId(filterTypeID)
                .map(FilterDetailViewModelGetCheckBoxFilterClosure(filterTypeID, this))
    }

    private fun getRangeFilter(filterTypeID: FilterTypesServerIds): Single<FilterHandler> {
        return filtersUseCase.getFilterByTypeId(filterTypeID).map(FilterDetailViewModelGetRangeFilterClosure(filterTypeID, this))
    }

    /**
     * Fetches the green, yellow and blue light definitions in one call and wraps the combined
     * result in a single AuctionLightsFilterHandler. The one CUSTOM_BLUE_GREEN_YELLOW_LIGHTS
     * screen therefore covers three server filter types.
     */
    private fun getAuctionLightsFilters(): Single<FilterHandler> {
        return filtersUseCase.getFiltersByTypeIds(
                listOf(
                        FilterTypesServerIds.GREEN_LIGHT,
                        FilterTypesServerIds.YELLOW_LIGHT,
                        FilterTypesServerIds.BLUE_LIGHT
                )
        ).map {
            AuctionLightsFilterHandler(
                    it,
                    FilterDetailViewModelGetAuctionLightsFiltersClosure1x1(this),
                    resources,
                    FilterDetailViewModelGetAuctionLightsFiltersClosure1x2(this)
            )
        }
    }

    /**
     * Chooses region mode only when no custom-distance selection exists and at least one region is
     * selected; otherwise it uses custom distance. For example, no custom values with one region
     * selected gives REGION, while both non-empty, or both empty, gives CUSTOM_DISTANCE.
     * _filterServerId is rewritten synchronously to match, so a screen opened as REGION with
     * nothing selected becomes CUSTOM_DISTANCE. updateCurrentConfiguration then replaces the title
     * and app-bar action that getInitialViewState set.
     */
    private fun getInitialDistanceHandler(): Single<FilterHandler> {
        val customDistanceValues = filtersUseCase.getSelectedFiltersByType(FilterTypesServerIds.CUSTOM_DISTANCE)
        val regionValues = filtersUseCase.getSelectedFiltersByType(FilterTypesServerIds.REGION)
        return if (customDistanceValues.isEmpty() && regionValues.isNotEmpty()) {
            _filterServerId = FilterTypesServerIds.REGION
            filtersUseCase.getFilterByTypeId(FilterTypesServerIds.REGION).map {
                // The REGION selections are read again here, when the definition arrives, rather
                // than reusing regionValues.
                MultiPopularExpandableCheckBoxFilterHandler(
                        it,
                        filtersUseCase.getSelectedFiltersByType(FilterTypesServerIds.REGION),
                        FilterDetailViewModelGetInitialDistanceHandlerClosure2x1(this), "", "",
                        FilterDetailViewModelGetInitialDistanceHandlerClosure2x2(this)
                )
            }
        } else {
            _filterServerId = FilterTypesServerIds.CUSTOM_DISTANCE
            filtersUseCase.getFilterByTypeId(FilterTypesServerIds.CUSTOM_DISTANCE).map {
                MultipleZipFilterHandler(
                        it,
                        resources,
                        sessionInfoProvider.getCurrentDealerShipDetails()?.zipCode
                                ?: DEFAULT_ZIP_CODE,
                        filtersUseCase.getSelectedFiltersByType(FilterTypesServerIds.CUSTOM_DISTANCE)
                )
            }
        }
    }

    /**
     * Picks the year widget from how many years are selected, counted when the definition arrives.
     * More than one, for example three, gives YearCheckboxFilterHandler with all of them. Zero or
     * one gives YearFilterHandler, seeded with that year or with null.
     */
    private fun getYearFilterHandler(filterTypeId: FilterTypesServerIds): Single<FilterHandler> {
        return filtersUseCase.getFilterByTypeId(filterTypeId).map {
            val selectedYears = filtersUseCase.getSelectedFiltersByType(FilterTypesServerIds.YEAR)
            if (selectedYears.size > 1) {
                YearCheckboxFilterHandler(
                        it,
                        selectedYears
                )
            } else {
                YearFilterHandler(
                        it, resources, selectedYears.firstOrNull()
                )
            }
        }
    }

    /**
     * Builds a checkbox row from a FilterOption. The checked state comes from
     * filtersUseCase.isFilterSelected at call time, and the last flag is true exactly when the
     * option has a subFilter.
     */
    internal fun filterOptionToCheckboxItem(filter: FilterOption, isSubItem: Boolean, parentID: String? = null): FilterOptionItem.Checkbox {
        return FilterOptionItem.Checkbox(
                filter.id,
                isSubItem,
                parentID,
                filter.isPopular,
                filter.display,
                filtersUseCase.isFilterSelected(filter.id),
                filter.subFilter != null
        )
    }

    /**
     * Runs through executeAndUpdateUI. The handler applies the event, then its full selection
     * replaces the use case's selected filters and the list is rebuilt. On success the view state
     * and the forecast banner refresh. With no handler the block does nothing, but the list is
     * still reposted as an empty list.
     */
    fun onFilterEvent(filterEvent: FilterEvents) {
        executeAndUpdateUI({
            _filterHandler?.let {
                it.onFilterEvent(filterEvent)
                filtersUseCase.updateSelectedFilters(it.getSelectedFilters())
            }
        },
                { updateCurrentConfiguration(); fetchMatchesForecast() }
        )
    }

    /**
     * Re-derives the title, apply flag and app-bar action from the active handler and the current
     * selections. It copies the existing view state, so searchWorkflow and the banner are kept.
     * Types without a branch keep the state from getInitialViewState.
     */
    private fun updateCurrentConfiguration() {
        when (_filterServerId) {
            FilterTypesServerIds.YEAR -> {
                val yearFilters = filtersUseCase.getSelectedFiltersByType(FilterTypesServerIds.YEAR)
                // The checkbox handler shows switch_to_range and the single-year handler shows
                // switch_by_year. apply is true for zero or one selected year, and false when
                // three are selected. A handler of any other type leaves the state untouched.
                when (_filterHandler!!) {
                    is YearCheckboxFilterHandler -> {
                        _viewState.value = _viewState.value!!.copy(
                                title = resources.getString(R.string.filter_title_year),
                                apply = yearFilters.size <= 1,
                                appBarAction = resources.getString(R.string.switch_to_range)
                        )
                    }
                    is YearFilterHandler -> {
                        _viewState.value = _viewState.value!!.copy(
                                title = resources.getString(R.string.filter_title_year),
                                apply = yearFilters.size <= 1,
                                appBarAction = resources.getString(R.string.switch_by_year)
                        )
                    }
                }
            }
            // Both distance modes always allow apply, and each shows the same action string that
            // getInitialViewState gives that type.
            FilterTypesServerIds.CUSTOM_DISTANCE -> {
                _viewState.value = _viewState.value!!.copy(
                        title = resources.getString(R.string.filter_title_distance),
                        apply = true,
                        appBarAction = resources.getString(R.string.switch_to_location)
                )
            }
            FilterTypesServerIds.REGION -> {
                _viewState.value = _viewState.value!!.copy(
                        title = resources.getString(R.string.filter_title_distance),
                        apply = true,
                        appBarAction = resources.getString(R.string.switch_to_range)
                )
            }
            // MAKE expects a MultiPopularExpandableCheckBoxFilterHandler. While only popular
            // options show, it uses the popular title with the plain navigation label; otherwise
            // it uses the all-makes title with the popular label. apply mirrors
            // canToggleOptionList.
            FilterTypesServerIds.MAKE -> {
                var title = resources.getString(R.string.filter_title_all_make_model)
                var appBarTitle = resources.getString(R.string.filter_make_navigation_popular)
                if ((_filterHandler as? MultiPopularExpandableCheckBoxFilterHandler)!!.isShowingOnlyPopularOptions()) {
                    title = resources.getString(R.string.filter_title_popular_make_model)
                    appBarTitle = resources.getString(R.string.filter_make_navigation)
                }
                var apply = (_filterHandler as? MultiPopularExpandableCheckBoxFilterHandler)!!.canToggleOptionList()
                _viewState.value = _viewState.value!!.copy(
                        title = title,
                        apply = apply,
                        appBarAction = appBarTitle
                )
            }
            else -> {
                // do nothing
            }
        }
    }

    override fun handleUIEvent(event: FilterDetailUIEvent) {
        when (event) {
            is FilterDetailUIEvent.Init -> {
                // Stores the search workflow that fetchMatchesForecast passes to the banner
                // manager, so later forecast fetches use it.
                _viewState.value = _viewState.value!!.copy(searchWorkflow = event.searchWorkflow)
                fetchMatchesForecast()
            }
            is FilterDetailUIEvent.AppBarActionClicked -> {
                executeAndUpdateUI(
                        {
                            // Clears every selected filter of the handler's type and resets the
                            // handler. It then sends a FilterCleared event describing what was
                            // removed.
                            _filterHandler?.let {
                                val filterTypes = FilterTypesServerIds.getFilterTypesForUIFilterType(it.getFilterType())
                                // Removal covers every server type mapped from the handler's UI
                                // filter type, not only _filterServerId.
                                val removedFilters = filtersUseCase.removeSelectedFiltersByFilterTypeStrings(
                                        filterTypes
                                )
                                it.reset()
                                val filterValues: List<String> =
                                        removedFilters.map { it.toValueString() }
                                // "-1" is sent in place of a dealer id when the session has more
                                // than one dealership.
                                val dealershipId = if (sessionInfoProvider.hasMultipleDealerships()) {
                                    "-1"
                                } else {
                                    sessionInfoProvider.getDealerId()
                                }
                                // Each removed type is listed once: removed types A, A, B yield
                                // "A, B".
                                val removedFilterTypes = removedFilters.map { it.type }.distinct().joinToString(", ")
                                val listType = auctionLaneManager.getSelectedAuctionLane().listType
                                analytics.trackEvent(AnalyticsEvent.MarketplaceEvents.FilterCleared(dealershipId, removedFilterTypes, filterValues, listType))
                            }
                        },
                        { updateCurrentConfiguration(); fetchMatchesForecast() }
                )
            }
            // Only REGION, CUSTOM_DISTANCE, MAKE and YEAR react, which are the types whose opening
            // states carry an appBarAction.
            FilterDetailUIEvent.NavigateToFilter -> {
                when (_filterServerId) {
                    FilterTypesServerIds.REGION -> {
                        switchDistanceHandlers()
                    }
                    FilterTypesServerIds.CUSTOM_DISTANCE -> {
                        switchDistanceHandlers()
                    }
                    FilterTypesServerIds.MAKE -> {
                        toggleMakes()
                    }
                    FilterTypesServerIds.YEAR -> {
                        switchYearHandler()
                    }
                    else -> {
                        // no navigation for the rest
                    }
                }
            }
        }
    }

    /**
     * Flips between the two distance handlers. _filterServerId changes synchronously before the
     * load, so updateCurrentConfiguration in onSuccess takes the new branch. Unlike
     * getInitialDistanceHandler, the current selections do not decide the mode here.
     */
    private fun switchDistanceHandlers() {
        when (_filterServerId) {
            FilterTypesServerIds.REGION -> {
                _filterServerId = FilterTypesServerIds.CUSTOM_DISTANCE
                // Zip Code are displayed based on the CUSTOM_DISTANCE filters
                val disposable = filtersUseCase.getFilterByTypeId(FilterTypesServerIds.CUSTOM_DISTANCE).map {
                    // The new handler is seeded with the dealership zip code, or DEFAULT_ZIP_CODE,
                    // and with the current CUSTOM_DISTANCE selections.
                    _filterHandler = MultipleZipFilterHandler(
                            it,
                            resources,
                            sessionInfoProvider.getCurrentDealerShipDetails()?.zipCode
                                    ?: DEFAULT_ZIP_CODE,
                            filtersUseCase.getSelectedFiltersByType(FilterTypesServerIds.CUSTOM_DISTANCE)
                    )
                    getFilteredList()
                }
                compositeDisposable += disposable.applyIOtoUISchedulers(threadProvider).subscribeBy(
                        onError = {
                            errorReporter.reportError(it)
                            Timber.e(it)
                        },
                        onSuccess = {
                            _filterList.value = it
                            updateCurrentConfiguration()
                        }
                )
            }
            FilterTypesServerIds.CUSTOM_DISTANCE -> {
                _filterServerId = FilterTypesServerIds.REGION
                // Regions are displayed based on the REGION filters
                val disposable = filtersUseCase.getFilterByTypeId(FilterTypesServerIds.REGION).map {
                    // The region handler gets the REGION selections and two closure objects over
                    // this, with the same two empty strings that getInitialDistanceHandler passes.
                    _filterHandler = MultiPopularExpandableCheckBoxFilterHandler(
                            it,
                            filtersUseCase.getSelectedFiltersByType(FilterTypesServerIds.REGION),
                            FilterDetailViewModelSwitchDistanceHandlersClosure1x1(this), "", "",
                            FilterDetailViewModelSwitchDistanceHandlersClosure1x2(this)
                    )
                    getFilteredList()
                }
                compositeDisposable += disposable.applyIOtoUISchedulers(threadProvider).subscribeBy(
                        onError = {
                            errorReporter.reportError(it)
                            Timber.e(it)
                        },
                        onSuccess = {
                            _filterList.value = it
                            updateCurrentConfiguration()
                        }
                )
            }
            else -> {
                // nothing
            }
        }
    }

    /**
     * With more than one year selected, the handler is not swapped and only
     * updateCurrentConfiguration runs, which re-applies the current year state. Otherwise the
     * handler flips between the single-year and checkbox forms. A handler of neither type is left
     * as it is.
     */
    private fun switchYearHandler() {
        val yearFilters = filtersUseCase.getSelectedFiltersByType(FilterTypesServerIds.YEAR)
        val shouldFinish = yearFilters.isNotEmpty() && yearFilters.size > 1
        if (shouldFinish) {
            updateCurrentConfiguration()
        } else {
            when (_filterHandler) {
                is YearFilterHandler -> {
                    val disposable = filtersUseCase.getFilterByTypeId(FilterTypesServerIds.YEAR).map {
                        // yearFilters was read before the load, so the new handler gets the
                        // selections as they stood when navigation was requested.
                        _filterHandler = YearCheckboxFilterHandler(
                                it,
                                yearFilters
                        )
                        getFilteredList()
                    }
                    compositeDisposable += disposable.applyIOtoUISchedulers(threadProvider).subscribeBy(
                            onError = {
                                errorReporter.reportError(it)
                                Timber.e(it)
                            },
                            onSuccess = {
                                _filterList.value = it
                                updateCurrentConfiguration()
                            }
                    )
                }
                is YearCheckboxFilterHandler -> {
                    val disposable = filtersUseCase.getFilterByTypeId(FilterTypesServerIds.YEAR).map {
                        // The single-year form keeps only the first selected year, or null when
                        // none is selected. At most one can be selected here, because larger sets
                        // return earlier.
                        _filterHandler = YearFilterHandler(
                                it, resources, yearFilters.firstOrNull()
                        )
                        getFilteredList()
                    }
                    compositeDisposable += disposable.applyIOtoUISchedulers(threadProvider).subscribeBy(
                            onError = {
                                errorReporter.reportError(it)
                                Timber.e(it)
                            },
                            onSuccess = {
                                _filterList.value = it
                                updateCurrentConfiguration()
                            }
                    )
                }
            }
        }

    }

    /**
     * Flips the MAKE list between popular-only and all options, rebuilds the list, then updates
     * the title and labels. The !! cast requires the handler to be a
     * MultiPopularExpandableCheckBoxFilterHandler.
     */
    private fun toggleMakes() {
        executeAndUpdateUI(
                {
                    (_filterHandler as? MultiPopularExpandableCheckBoxFilterHandler)!!.toggleShowAllOrPopular()
                },
                { updateCurrentConfiguration() }
        )
    }

    /**
     * Executes some block in a background thread and updates the UI
     * with the filtered list again.
     */
    private fun executeAndUpdateUI(
            block: () -> Unit, onSuccess: (() -> Unit)? = null) {
        // fromCallable runs block when the chain is subscribed, and map then rebuilds the list
        // from the handler as block left it. If block throws, onError reports and logs the error,
        // and both the list update and onSuccess are skipped.
        val disposable = Single.fromCallable { block() }.map { getFilteredList() }
        compositeDisposable += disposable.applyIOtoUISchedulers(threadProvider).subscribeBy(
                onError = {
                    errorReporter.reportError(it)
                    Timber.e(it)
                },
                onSuccess = {
                    _filterList.value = it
                    onSuccess?.invoke()
                }
        )
    }

    /**
     * Get the current filtered list from the top level [FilterHandler]
     */
    private fun getFilteredList() = _filterHandler?.getOrderedItems() ?: listOf()

    /**
     * Drops one selected filter by id through the use case. It does not rebuild filterList or the
     * view state.
     */
    internal fun removeFilter(id: String) {
        filtersUseCase.removeSelectedFiltersById(listOf(id))
    }

    /**
     * Requests a forecast for the workflow stored in the view state. LCR.Content sets the banner,
     * LCR.Rejected clears it, and any other result leaves it unchanged. Errors are reported but,
     * unlike the other chains, are not logged with Timber.
     */
    private fun fetchMatchesForecast() {
        compositeDisposable += forecastBannerManager.fetchMatchesForecast(_viewState.value!!.searchWorkflow)
                .applyIOtoUISchedulers(threadProvider).subscribeBy(
                        onError = {
                            errorReporter.reportError(it)
                        },
                        onSuccess = {
                            if (it is LCR.Content) {
                                _viewState.value = _viewState.value!!.copy(
                                        filterForecastBanner = it.content
                                )
                            } else if (it is LCR.Rejected) {
                                _viewState.value = _viewState.value!!.copy(
                                        filterForecastBanner = null
                                )
                            }
                        }
                )
    }
}
