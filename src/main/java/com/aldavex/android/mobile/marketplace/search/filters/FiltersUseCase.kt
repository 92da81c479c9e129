package com.aldavex.android.mobile.marketplace.search.filters

import com.aldavex.android.mobile.marketplace.search.models.FilterType
import com.aldavex.android.mobile.marketplace.search.models.FilterTypeOption
import com.aldavex.android.mobile.marketplace.search.models.FilterTypesServerIds
import com.aldavex.android.mobile.marketplace.search.models.SearchFilter

import io.reactivex.Observable
import io.reactivex.Single

interface FiltersUseCase {

    /**
     * Returns the list of search filter categories
     */
    fun getFilterTypeOptions(): Single<List<FilterTypeOption>>

    fun getFilterByTypeId(typeId: FilterTypesServerIds): Single<FilterType>
    fun getFiltersByTypeIds(filterIds: List<FilterTypesServerIds>): Single<List<FilterType>>

    /**
     * Returns the currently selected set of filters
     */
    fun getSelectedFiltersSet(): List<SearchFilter>
    /**
     * Reports whether the current selection was set as read-only through setSelectedFiltersSet.
     */
    fun isSelectedFilterSetReadOnly(): Boolean
    fun resetSelectedFilterSet()
    fun setSelectedFiltersSet(sortedFilters: List<SearchFilter>, isReadOnly: Boolean)
    fun getSelectedFiltersByType(filterTypeServerId: FilterTypesServerIds): List<SearchFilter>
    fun getSelectedFiltersByTypes(filterTypeServerIds: List<FilterTypesServerIds>): List<SearchFilter>
    fun observeSelectedFilterChanges(): Observable<List<SearchFilter>>
    /**
     * Adds queried filters to the selection, merging overlapping year ranges.
     */
    fun mergeSearchFilters(filters: List<SearchFilter>)
    fun updateSelectedFilters(updatedFilters: List<SearchFilter>)

    fun isFilterSelected(filterId: String): Boolean
    fun removeSelectedFiltersById(ids: List<String>)
    /**
     * Returns the filters that were removed.
     */
    fun removeSelectedFiltersByFilterTypeStrings(filterTypsStrings: List<String>): List<SearchFilter>
    fun clearSelectedFilters()
    fun getSelectedFilterById(id: String): SearchFilter?

    /**
     * Get the filters produced by the last query.
     */
    fun getQueriedSelectedFilters(): List<SearchFilter>

    /**
     * Set the selected filter type option
     * @param filterTypeOptionId - The id of the filter type option to select/set
     * @return whether the value was set successfully
     */
    fun setSelectedFilterTypeOption(filterTypeOptionId: String): Boolean

    /**
     * Clear the currently selected filter type option value
     */
    fun clearSelectedFilterTypeOption()

    /**
     * Returns the currently selected filter type option
     */
    fun getSelectedFilterTypeOption(): FilterTypeOption?
}
