/*
 * Backs the screen that names, saves, toggles notifications for, and deletes the marketplace
 * search currently selected in MarketplaceSearchManager, exposing one SavedSearchViewState plus
 * one-shot messages. The view sends SavedSearchUIEvent values to handleUIEvent, which updates the
 * manager and either changes the state or starts an Rx call. Saving merges the vehicle filters
 * from FiltersUseCase with the condition filters from ConditionOptionsUseCase, and a successful
 * save sends analytics and then resets those sources. Deleting goes through a confirmation
 * message, and the delete runs only when the base class reports that message confirmed. Every
 * change to either filter source re-fetches the matches forecast banner, and all subscriptions are
 * held in compositeDisposable.
 */
package com.aldavex.android.mobile.marketplace.search.savedSearch.savedSearchDetail.viewmodel

import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.arch.mvvm.livedata.Message
import com.aldavex.android.core.arch.mvvm.livedata.SingleViewStateBaseViewModel
import com.aldavex.android.core.auth.usecase.SessionInfoProvider
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.core.common.rxjava.applyIOtoUISchedulers
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.core.lcr.LCR
import com.aldavex.android.core.lcr.Rejection
import com.aldavex.android.core.reporting.ErrorReportingProvider
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider
import com.aldavex.android.mobile.featureflag.FeatureFlags
import com.aldavex.android.mobile.marketplace.search.ForecastBannerManager
import com.aldavex.android.mobile.marketplace.search.MarketplaceSearchManager
import com.aldavex.android.mobile.marketplace.search.conditionfilters.ConditionOptionsUseCase
import com.aldavex.android.mobile.marketplace.search.filters.FiltersUseCase
import com.aldavex.android.mobile.marketplace.search.filters.QueryFiltersManager
import com.aldavex.android.mobile.marketplace.search.models.DynamicValue
import com.aldavex.android.mobile.marketplace.search.models.FilterTypesServerIds
import com.aldavex.android.mobile.marketplace.search.models.SavedSearch
import com.aldavex.android.mobile.marketplace.search.models.SearchFilter
import com.aldavex.android.mobile.marketplace.search.models.toValueString
import com.aldavex.android.mobile.marketplace.search.view.MarketplaceSearchWorkflow
import com.aldavex.android.core.formatErrorMessage
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

/**
 * Every state change copies the current state, so _viewState.value is assumed to be non-null from
 * the end of init onward; the `!!` calls depend on that.
 */
class SavedSearchViewModel(
    private val useCase: MarketplaceSearchManager,
    private val session: SessionInfoProvider,
    private val threadProvider: ThreadProvider,
    private val errorReporter: ErrorReportingProvider,
    private val platformResources: PlatformResources,
    private val filters: FiltersUseCase,
    private val analytics: SendAnalyticsEventsUseCase,
    private val queryFiltersManager: QueryFiltersManager,
    private val conditionOptionsUseCase: ConditionOptionsUseCase,
    private val featureFlagProvider: FeatureFlagProvider,
    private val forecastBannerManager: ForecastBannerManager
): SingleViewStateBaseViewModel<SavedSearchViewState, SavedSearchUIEvent>() {

    /**
     * Seeds the state from the manager's selected search, if there is one, before anything else
     * reads _viewState.
     */
    init {
        val selectedSearch = useCase.getSelectedSearch()
        if (selectedSearch != null) {
            _viewState.value = SavedSearchViewState(
                notifications = selectedSearch.receiveNotifications,
                name = selectedSearch.name,
                id = selectedSearch.id,
                isLegacySearch = selectedSearch.isLegacyFilter
            )
            // The banner is fetched here only when an existing search is loaded, because the
            // observers below are not yet subscribed at this point.
            fetchMatchesForecast()
        } else {
            _viewState.value = SavedSearchViewState()
        }

        // Condition options are shown only when both flags are on; validateFiltersForSavedSearch
        // checks the same pair, so the screen and the validation stay in step.
        val conditionExclusionsEnabled = featureFlagProvider.isFeatureEnabled(FeatureFlags.SAVED_SEARCH_CONDITION_EXCLUSIONS) &&
                featureFlagProvider.isFeatureEnabled(FeatureFlags.SAVED_SEARCH_CONDITION_EXCLUSIONS_DEALERSHIP)
        // The `!!` holds because both branches above have just assigned a state.
        _viewState.value = _viewState.value!!.copy(showConditionOptions = conditionExclusionsEnabled)

        // Both observers call fetchMatchesForecast, so a change to either filter source refreshes
        // the banner.
        observeVehicleFilterChanges()
        observeConditionOptionsChanges()
    }

    override fun handleUIEvent(event: SavedSearchUIEvent) {
        when (event) {
            is SavedSearchUIEvent.SaveSearch -> {
                // The manager's Boolean result decides whether the name is accepted. Notifications
                // are stored, and the filters checked, only when it is accepted; otherwise only
                // the name hint error is shown.
                if (useCase.updateSelectedSavedSearchName(event.name)) {
                    useCase.updateSelectedSaveSearchNotifications(event.notifications)
                    // A rejected filter selection leaves the name and notifications already
                    // updated in the manager, but nothing is sent.
                    if (validateFiltersForSavedSearch()) {
                        saveSearch()
                    }
                } else {
                    _viewState.value = _viewState.value!!.copy(
                        nameHintErrorMessage = platformResources.getString(R.string.saved_search_name_empty_error)
                    )
                }
            }
            is SavedSearchUIEvent.NameChanged -> {
                // The return value is ignored while typing; the hint error is cleared so it shows
                // again only on the next failed save.
                useCase.updateSelectedSavedSearchName(event.name)
                _viewState.value = _viewState.value!!.copy(nameHintErrorMessage = null)
            }
            is SavedSearchUIEvent.NotificationToggled -> {
                // The manager receives the negation of the current state flag, and the state then
                // flips to match it; both reads come before the copy, so they see the same old
                // value.
                useCase.updateSelectedSaveSearchNotifications(!viewState.value!!.notifications)

                _viewState.value = _viewState.value!!.copy(notifications = !viewState.value!!.notifications)
            }
            is SavedSearchUIEvent.DeleteSearch -> {
                // Elvis binds tighter than the comparison, so this reads as (id ?: -1) > -1: a
                // missing state counts as -1, and ids 0 and up show the dialog.
                if (_viewState.value?.id ?: -1 > -1) {
                    makeDeleteConfirmationMessage()
                }
            }
            is SavedSearchUIEvent.TextBoxInitialized -> {
                _viewState.value = _viewState.value!!.copy(initTextBox = true)
            }
            is SavedSearchUIEvent.ClearSavedSearch -> {
                // Only the selected search and the condition filters are cleared here; the vehicle
                // filters in FiltersUseCase are left as they are.
                useCase.clearSelectedSearch()
                conditionOptionsUseCase.clearSelectedFilters()
            }
        }
    }

    /**
     * Builds the delete confirmation and includes the search name in the title only when the name
     * is not blank.
     */
    private fun makeDeleteConfirmationMessage() {
        val title = if (_viewState.value!!.name.isNotBlank()) {
            platformResources.getString(
                R.string.delete_search_title_name, _viewState.value!!.name
            )
        } else {
            platformResources.getString(R.string.delete_search_title)
        }
        // The actual delete runs later from handleMessageConfirmed, when this message is confirmed
        // while DeleteSearch is the last UI event.
        _message.value = Message.ConfirmationCenterAlign(
            title = title,
            message = platformResources.getString(R.string.delete_search_message),
            buttonPos = R.string.delete,
            buttonNeg = R.string.clear_all_dialog_no
        )
    }

    /**
     * Network failures show a generic message, while rejections show the server's reason; Loading
     * results are ignored.
     */
    private fun deleteSearch() {
        compositeDisposable += useCase.deleteSelectedSearch()
            .applyIOtoUISchedulers(threadProvider)
            .subscribeBy(
                onError = {
                    val errorMessage = it.formatErrorMessage()
                    _message.value = Message.Error(platformResources.getString(R.string.saved_delete_network_error))
                    errorReporter.reportError(DeleteSearchError(errorMessage))
                },
                onSuccess = {
                    when (it) {
                        is LCR.Rejected -> {
                            _message.value = Message.Error(
                                platformResources.getString(
                                    R.string.cannot_delete_search,
                                    it.rejection.reason
                                )
                            )
                        }
                        is LCR.Content -> {
                            // The selection is cleared before deleted is set, so any screen
                            // reacting to the flag no longer finds the removed search selected.
                            useCase.clearSelectedSearch()
                            _viewState.value = _viewState.value!!.copy(deleted = true)
                        }
                        is LCR.Loading -> {}
                    }
                }
            )
    }

    /**
     * Sends the merged filter list in which vehicle filters come first, followed by condition
     * filters.
     */
    private fun saveSearch() {
        val list: List<SearchFilter> =
                filters.getSelectedFiltersSet() + conditionOptionsUseCase.getSelectedFiltersSet()

        compositeDisposable += useCase.saveSelectedSearch(list)
            .applyIOtoUISchedulers(threadProvider)
            .subscribeBy(
                onError = {
                    _message.value = Message.Error(platformResources.getString(R.string.saved_network_error))
                    errorReporter.reportError(it)
                },
                onSuccess = {
                    when (it) {
                        is LCR.Rejected -> {
                            _message.value = Message.Error(
                                platformResources.getString(
                                    R.string.cannot_save_search,
                                    it.rejection.reason
                                )
                            )
                        }
                        is LCR.Content -> {
                            // Analytics must run before the resets below, because
                            // sendSearchSavedAnalytics reads the selected vehicle filters and the
                            // recent parsed queries that queryFiltersManager.clear and
                            // resetSelectedFilterSet then empty.
                            sendSearchSavedAnalytics(it.content)
                            queryFiltersManager.clear()
                            useCase.clearSelectedSearch()
                            filters.resetSelectedFilterSet()
                            conditionOptionsUseCase.resetSelectedFilterSet()
                            // finished is set last, after every shared source has been reset.
                            _viewState.value = _viewState.value!!.copy(finished = true)
                        }
                        is LCR.Loading -> {}
                    }
                }
            )
    }

    /**
     * Despite its name, isValid is true when the relevant filter sets are empty; in that case an
     * error message is posted and false is returned, which blocks saveSearch.
     */
    private fun validateFiltersForSavedSearch(): Boolean {
        val isValid: Boolean =
            if (featureFlagProvider.isFeatureEnabled(FeatureFlags.SAVED_SEARCH_CONDITION_EXCLUSIONS) &&
                featureFlagProvider.isFeatureEnabled(FeatureFlags.SAVED_SEARCH_CONDITION_EXCLUSIONS_DEALERSHIP)) {
                // Fails only if both vehicle and condition filters are empty
                filters.getSelectedFiltersSet().isEmpty() && conditionOptionsUseCase.getSelectedFiltersSet().isEmpty()
            } else {
                // Only vehicle filters are checked
                filters.getSelectedFiltersSet().isEmpty()
            }

        if (isValid) {
            _message.value = Message.Error("Select one or more filters to continue.")
        }

        return !isValid
    }

    /**
     * Gathers data points from two sources: make, model, trim and year come from the parsed search
     * queries, and the rest come from the selected vehicle filters only. Condition filters are not
     * included.
     */
    private fun sendSearchSavedAnalytics(savedSearch: SavedSearch) {
        val filtersSet: List<SearchFilter> = filters.getSelectedFiltersSet()

        val searchPrompts = queryFiltersManager.getMostRecentParsedQueries()

        val userId: String = session.userId
        val dealerId: String = session.dealerId

        // Search query analytic data points
        val searchQueryMake: List<String> = searchPrompts.filter { it.type == FilterTypesServerIds.MAKE.type }
            .distinctBy { it.value.toValueString() }
            .map { it.value.toValueString() }
        val searchQueryModel: List<String> = searchPrompts.filter { it.type == FilterTypesServerIds.MODEL.type }
            .distinctBy { it.value.toValueString() }
            .map { it.value.toValueString() }
        val searchQueryTrim: List<String> = searchPrompts.filter { it.type == FilterTypesServerIds.TRIM.type }
            .distinctBy { it.value.toValueString() }
            .map { it.value.toValueString() }
        val searchQueryYear: List<String> = searchPrompts.filter { it.type == FilterTypesServerIds.YEAR.type }
            .distinctBy { it.value.toValueString() }
            .map { it.value.toValueString() }
        // Unlike the other lists, price formats the whole filter with toValueString, not its
        // value, and keeps every match.
        val searchQueryPrice: List<String> = filtersSet.filter { it.type == FilterTypesServerIds.CUSTOM_PRICE.type }
            .map { it.toValueString() }
        // Mileage and distance use only the first matching filter, and become an empty string when
        // none is selected.
        val searchQueryMileage: String = filtersSet.find { it.type == FilterTypesServerIds.CUSTOM_MILEAGE.type }?.toValueString() ?: ""
        val searchQueryDistance: String = filtersSet.find { it.type == FilterTypesServerIds.CUSTOM_DISTANCE.type }?.toValueString() ?: ""

        // Selected filter analytic data points
        val region: List<String> = filtersSet.filter { it.type == FilterTypesServerIds.REGION.type }
            .map { it.value.toValueString() }
        val body: List<String> = filtersSet.filter { it.type == FilterTypesServerIds.BODY.type }
            .map { it.value.toValueString() }
        val fuel: List<String> = filtersSet.filter { it.type == FilterTypesServerIds.FUEL.type }
            .map { it.value.toValueString() }
        val transmission: List<String> = filtersSet.filter { it.type == FilterTypesServerIds.TRANSMISSION.type }
            .map { it.value.toValueString() }
        // Each light flag is true only if the first filter of that type holds a
        // DynamicValue.BoolValue whose value is true; a missing filter or a value of another type
        // gives false.
        val greenLight: Boolean = filtersSet.find { it.type == FilterTypesServerIds.GREEN_LIGHT.type }?.value.let { it as? DynamicValue.BoolValue }?.value ?: false
        val yellowLight: Boolean = filtersSet.find { it.type == FilterTypesServerIds.YELLOW_LIGHT.type }?.value.let { it as? DynamicValue.BoolValue }?.value ?: false
        val blueLight: Boolean = filtersSet.find { it.type == FilterTypesServerIds.BLUE_LIGHT.type }?.value.let { it as? DynamicValue.BoolValue }?.value ?: false
        val mobility: List<String> = filtersSet.filter { it.type == FilterTypesServerIds.MOBILITY.type }
            .map { it.value.toValueString() }
        val acvInspected: Boolean = filtersSet.find { it.type == FilterTypesServerIds.ACV_INSPECTED.type }?.value.let { it as? DynamicValue.BoolValue }?.value ?: false
        val dealership: List<String> = filtersSet.filter { it.type == FilterTypesServerIds.DEALERSHIP.type }
            .map { it.value.toValueString() }
        val drivetrain: List<String> = filtersSet.filter { it.type == FilterTypesServerIds.DRIVETRAIN.type }
            .map { it.value.toValueString() }
        val color: List<String> = filtersSet.filter { it.type == FilterTypesServerIds.COLOR.type }
            .map { it.value.toValueString() }

        // The saved search id comes from the server response as a string, while the name also
        // comes from that response and not from the view state.
        val analyticEvent: AnalyticsEvent = AnalyticsEvent.MarketplaceEvents.SearchSaved(
            userId = userId,
            dealerId = dealerId,
            makes = searchQueryMake,
            models = searchQueryModel,
            trims = searchQueryTrim,
            years = searchQueryYear,
            floorPrice = searchQueryPrice,
            odometer = searchQueryMileage,
            distanceFromZip = searchQueryDistance,
            region = region,
            bodyTypes = body,
            fuelTypes = fuel,
            transmission = transmission,
            greenLight = greenLight,
            yellowLight = yellowLight,
            blueLight = blueLight,
            mobilities = mobility,
            acvInspected= acvInspected,
            dealershipType = dealership,
            driveTrains = drivetrain,
            colors = color,
            savedSearchName = savedSearch.name,
            savedSearchId = savedSearch.id.toString()
        )
        analytics.trackEvent(analyticEvent)
    }

    /**
     * Only a confirmed DeleteSearch has an effect; a confirmation of any other event's message
     * does nothing.
     */
    override fun handleMessageConfirmed(lastUIEvent: SavedSearchUIEvent) {
        when (lastUIEvent) {
            is SavedSearchUIEvent.DeleteSearch -> {
                deleteSearch()
            }
            else -> {}
        }
    }

    /**
     * Errors on this stream are only reported; the banner keeps its last value.
     */
    private fun observeVehicleFilterChanges() {
        compositeDisposable += filters.observeSelectedFilterChanges()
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

    /**
     * Mirrors observeVehicleFilterChanges for the condition filter stream.
     */
    private fun observeConditionOptionsChanges() {
        compositeDisposable += conditionOptionsUseCase.observeSelectedFilterChanges()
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

    /**
     * Always requests the forecast for the Existing search workflow. Content replaces the banner
     * and a rejection removes it, while an error only reports and leaves the banner unchanged.
     */
    private fun fetchMatchesForecast() {
        compositeDisposable +=
            forecastBannerManager.fetchMatchesForecast(MarketplaceSearchWorkflow.MakeSearch.Existing)
                .applyIOtoUISchedulers(threadProvider)
                .subscribeBy(
                    onError = {
                        errorReporter.reportError(it)
                    },
                    onSuccess = {
                        when (it) {
                            is LCR.Loading -> {
                                //No-Op
                            }
                            is LCR.Content -> {
                                _viewState.value = _viewState.value!!.copy(filterForecastBanner = it.content)
                            }
                            is LCR.Rejected -> {
                                _viewState.value = _viewState.value!!.copy(filterForecastBanner = null)
                            }
                        }
                    }
                )
    }

    /**
     * Extends Error so reportError receives a typed failure carrying the formatted delete message.
     */
    private class DeleteSearchError(message: String): Error(message)
}
