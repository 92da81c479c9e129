/*
 * Keeps the won-filter screen state in memory and builds the lists that screen shows. The state
 * holds the filter type being edited, the options currently shown, and the options selected across
 * all types. Filter types come from the API, with each subtitle built from the saved selections.
 * Options come from the API for Status and from the session's dealerships for Dealerships, each
 * marked checked when it is already saved. Call setSelectedFilterType before getWonFilterOptions,
 * because it chooses the option source. Only selection changes are emitted to observers.
 */
package com.aldavex.android.mobile.myacv.wonFilters

import com.aldavex.android.core.auth.usecase.SessionInfoProvider
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.core.models.dealership.Dealership
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.myacv.wonFilters.wonFilterSelection.viewModel.FilterOptionItem
import com.aldavex.android.mobile.myacv.wonFilters.wonFilterSelection.viewModel.isFilterEqual
import com.aldavex.android.mobile.myacv.wonFilters.wonFilterTypes.viewModel.FilterTypeListItem
import com.aldavex.android.remote.api.MyACVApiKotlinX
import com.aldavex.android.remote.model.myacv.FilterOptions
import com.aldavex.android.remote.model.myacv.FilterTypes
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

/**
 * Impl manager used to manage filter state.
 */
class WonFiltersManagerImpl(
    private val api: MyACVApiKotlinX,
    private val sessionInfoProvider: SessionInfoProvider,
    private val platformResources: PlatformResources
) : WonFiltersManager {

    /**
     * These values are compared with currentFilterType, which is set from a type title. They are
     * also written as the filterType of each option item built here.
     */
    companion object {
        const val DEALERSHIPS = "Dealerships"
        const val STATUS = "Status"
    }

    private var _wonFilterScreenState = WonFilterSelectedState()
    /**
     * A PublishSubject does not replay, so a subscriber sees only the selection updates made after
     * it subscribes.
     */
    private val _wonFilterScreenStateListener = PublishSubject.create<WonFilterSelectedState>()

    /**
     * Fetches the filter types and maps them to list items.
     */
    override fun getWonFilterTypes(): Single<List<FilterTypeListItem>> {
        return api.getMyAcvFilterTypes().map {
            // If data is null, the !! throws inside map, and the Single fails with that error.
            mapToFilterTypesItem(it.data!!)
        }
    }

    override fun getWonFilterOptions(): Single<List<FilterOptionItem>> {
        // The option source follows the current type. "Status" calls the API, "Dealerships" uses
        // the session's dealerships, and any other value gives an empty list.
        return if (getSelectedFilterType() == STATUS) {
            api.getMyAcvFilterOptions().map {
                mapToFilterOptionItem(it.data!!)
            }
        } else if (getSelectedFilterType() == DEALERSHIPS) {
            Single.just(
                mapToFilterOptionItem(sessionInfoProvider.getDealershipObjects())
            )
        } else {
            Single.just(emptyList())
        }
    }

    override fun observeWonFilterSelectedState(): Observable<WonFilterSelectedState> {
        return _wonFilterScreenStateListener
    }

    /**
     * Only the Status type sets singleOptionSelection to true. Every other title sets it to false.
     */
    override fun setSelectedFilterType(title: String) {
        _wonFilterScreenState = _wonFilterScreenState.copy(
            currentFilterType = title,
            singleOptionSelection = title == STATUS // only status filter requires single selection
        )
    }

    override fun getSelectedFilterType(): String {
        return _wonFilterScreenState.currentFilterType
    }

    override fun getOptionSelectionType(): Boolean {
        return _wonFilterScreenState.singleOptionSelection
    }

    override fun getSelectedFilters(): ArrayList<FilterOptionItem> {
        return _wonFilterScreenState.selectedFilters
    }

    override fun setSelectedFilterOptions(updatedOptions: List<FilterOptionItem>) {

        // This is the state's own ArrayList, so the adds and removes below change it in place
        // before it is stored again.
        val savedSelectedFilters = getSelectedFilters()

        updatedOptions.forEach { updatedOption ->
            val matches = savedSelectedFilters.filter {
                isFilterEqual(it, updatedOption)
            }

            matches.forEach { matchedOption ->
                if (!updatedOption.isChecked) { // removal check
                    // matches is a separate list built by filter, so removing from the saved list
                    // here does not disturb the loop.
                    savedSelectedFilters.remove(matchedOption)
                }
            }

            if (matches.isEmpty() && updatedOption.isChecked) { // addition check
                savedSelectedFilters.add(updatedOption)
            }
        }

        updateSavedFilterState(savedSelectedFilters)
    }

    /**
     * Removes only the selections whose filterType equals the current type, so other types keep
     * theirs. The state is emitted even when nothing was removed.
     */
    override fun resetSelectedFiltersForCurrentFilterType() {
        val currentFilterType = getSelectedFilterType()
        val savedSelectedFilters = getSelectedFilters()

        // remove all old options
        if (savedSelectedFilters.isNotEmpty()) {
            val matches = savedSelectedFilters.filter {
                it.filterType == currentFilterType
            }

            matches.forEach { matchedOption ->
                savedSelectedFilters.remove(matchedOption)
            }
        }

        updateSavedFilterState(savedSelectedFilters)
    }

    override fun setCurrentFilterOptions(filterOptions: List<FilterOptionItem>) {
        _wonFilterScreenState = _wonFilterScreenState.copy(currentFilterOptions = filterOptions)
    }

    override fun getCurrentFilterOptions(): List<FilterOptionItem> {
        return _wonFilterScreenState.currentFilterOptions
    }

    /**
     * Both selection-changing methods end here, so observers receive the new state after each
     * change.
     */
    private fun updateSavedFilterState(savedFilters: ArrayList<FilterOptionItem>) {
        _wonFilterScreenState = _wonFilterScreenState.copy(selectedFilters = savedFilters)
        _wonFilterScreenStateListener.onNext(_wonFilterScreenState)
    }

    private fun mapToFilterTypesItem(filterTypes: FilterTypes): List<FilterTypeListItem> {
        val items = mutableListOf<FilterTypeListItem>()
        filterTypes.filterTypes.forEach { type ->
            val subtitle = getSelectedFilters().filter {
                it.filterType == type.name
            }.joinToString(", ") { it.title }

            items.add(
                FilterTypeListItem(type.name, subtitle.ifEmpty {
                    platformResources.getString(R.string.all)
                })
            )
        }
        return items
    }

    private fun mapToFilterOptionItem(filterOptions: FilterOptions): List<FilterOptionItem> {
        val items = mutableListOf<FilterOptionItem>()

        filterOptions.options.forEach { option ->

            items.add(FilterOptionItem(STATUS, option.groupName, isSubItem = false, title = "", isChecked = false)) // header

            items.addAll(option.options.map {
                FilterOptionItem(STATUS, option.groupName, isSubItem = true, it.displayName,
                    isSelectedOption(STATUS, option.groupName, it.displayName))
            })
        }
        return items
    }

    private fun mapToFilterOptionItem(dealerships: List<Dealership>): List<FilterOptionItem> {
        val items = mutableListOf<FilterOptionItem>()

        items.addAll(dealerships.map {
            // Dealership items use an empty group name, so isSelectedOption matches saved
            // dealership items, which carry that same empty groupTitle.
            FilterOptionItem(DEALERSHIPS, "", isSubItem = true, it.name,
                isSelectedOption(DEALERSHIPS, "", it.name)
            )
         })

        return items
    }

    /**
     * An option counts as selected when a saved item has the same type, group and title. The saved
     * item's isChecked is not compared.
     */
    private fun isSelectedOption(filterType: String, groupName: String, title: String): Boolean {
        return getSelectedFilters().find { selectedFilter ->
               selectedFilter.filterType == filterType &&
               selectedFilter.groupTitle == groupName &&
               selectedFilter.title == title
        } != null
    }
}
