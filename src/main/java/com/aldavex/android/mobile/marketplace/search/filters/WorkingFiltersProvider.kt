package com.aldavex.android.mobile.marketplace.search.filters

import com.aldavex.android.mobile.marketplace.search.models.FilterTypesServerIds
import com.aldavex.android.mobile.marketplace.search.models.SearchFilter
import io.reactivex.Observable

/**
 * All filter changes go through this interface so when the working filters are changed, an observable
 * can notify any interested view models.
 */
interface WorkingFiltersProvider {
    /**
     * Emits the working filter list after each change, so view models can react without polling.
     */
    fun observeFilterChanges(): Observable<List<SearchFilter>>
    // Read

    fun getFilters(): List<SearchFilter>
    /**
     * Kept apart from getFilters, since queried filters can differ from the working set.
     */
    fun getQueriedFilters(): List<SearchFilter>
    /**
     * Returns null when no working filter has this id.
     */
    fun getFilterById(id: String): SearchFilter?
    fun getFiltersByType(filterType: FilterTypesServerIds): List<SearchFilter>
    /**
     * Returns the filters whose type is in the given list; an empty list gives no match.
     */
    fun getFiltersByTypes(types: List<FilterTypesServerIds>): List<SearchFilter>
    /**
     * Reports the isReadOnly flag given to the last fullReplaceFilterSet call.
     */
    fun isFilterSetReadOnly(): Boolean
    /**
     * Determines whether a search filter exists with the filter Id
     */
    fun exists(filterId: String): Boolean

    // Create / Update / Delete

    /**
     * Adds the filters from the [filters] list to the working filters
     */
    fun mergeFilters(filters: List<SearchFilter>) // POST
    /**
     * Replaces all existing filters, completely, with 'filters' - they become the 'working' filters
     */
    fun fullReplaceFilterSet(filters: List<SearchFilter>, isReadOnly: Boolean) // PUT
    /**
     * Replaces any filters with the same ID found in the working filters, leaves the rest alone
     */
    fun updateFilters(filters: List<SearchFilter>) // PATCH
    /**
     * Delete all filters with the given IDs
     */
    fun removeByIds(ids: List<String>) // DELETE
    /**
     * Delete all filters with the given filter type strings
     */
    fun removeByFilterTypeStrings(filterTypeStrings: List<String>): List<SearchFilter>

    /**
     * Sets the working filters to empty
     */
    fun clearFilters()

    /**
     * Resets the working filters
     */
    fun reset()
}
