package com.aldavex.android.mobile.marketplace.search.filters

import com.aldavex.android.mobile.marketplace.search.models.FilterTypesServerIds
import com.aldavex.android.mobile.marketplace.search.models.SearchFilter
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.Collections
import timber.log.Timber

class WorkingFiltersUseCase: WorkingFiltersProvider {
    private var _selectedFilters: MutableList<SearchFilter> = mutableListOf()
    /**
     * A PublishSubject replays nothing; a new subscriber hears only changes made after it
     * subscribes and should read getFilters for the current state.
     */
    private val _selectedFiltersListener = PublishSubject.create<List<SearchFilter>>()
    private var isReadOnly = DEFAULT_READONLY_STATE

    init {
        _selectedFilters = Collections.synchronizedList(_selectedFilters)
    }

    @Synchronized
    override fun clearFilters() {
        _selectedFilters.clear()
        _selectedFiltersListener.onNext(_selectedFilters)
    }

    @Synchronized
    override fun getFilterById(id: String): SearchFilter? {
        // An empty id never matches, so a lookup with "" always returns null.
        return _selectedFilters.firstOrNull { it.id == id && it.id.isNotEmpty() }
    }

    @Synchronized
    override fun getFiltersByType(filterType: FilterTypesServerIds): List<SearchFilter> {
        return _selectedFilters.filter { it.type == filterType.type }
    }

    override fun getFiltersByTypes(types: List<FilterTypesServerIds>): List<SearchFilter> {
        // Get filters arrays for each of the types listed in 'types' param and concat them into a new array
        val selectedFilters = mutableListOf<SearchFilter>()
        types.forEach { filterType ->
            selectedFilters.addAll(getFiltersByType(filterType))
        }
        return selectedFilters
    }

    override fun getQueriedFilters(): List<SearchFilter> {
        return _selectedFilters.filter { it.isQueriedFilter }
    }

    @Synchronized
    override fun getFilters(): List<SearchFilter> = _selectedFilters.toList()

    @Synchronized
    override fun observeFilterChanges(): Observable<List<SearchFilter>> = _selectedFiltersListener

    @Synchronized
    override fun exists(filterId: String): Boolean {
        // Unlike getFilterById, an empty id can match here if a stored filter has one.
        return _selectedFilters.any { it.id == filterId }
    }

    @Synchronized
    override fun fullReplaceFilterSet(filters: List<SearchFilter>, isReadOnly: Boolean) {
        _selectedFilters.clear()
        // A fresh synchronized list is built, so the caller's list is copied rather than kept;
        // later changes to it do not reach the stored filters.
        _selectedFilters = Collections.synchronizedList<SearchFilter>(mutableListOf<SearchFilter>().apply {
            addAll(filters)
        })
        this.isReadOnly = isReadOnly
        // Subscribers get the live list, not a copy, so they see any later change made to it.
        _selectedFiltersListener.onNext(_selectedFilters)
    }

    @Synchronized
    override fun removeByIds(ids: List<String>) {
        ids.forEach { id ->
            _selectedFilters.removeAll { it.id == id || it.parentId == id }
        }
        // Emits even when nothing was removed.
        _selectedFiltersListener.onNext(_selectedFilters)
    }

    /**
     * Emits a change event like the other mutators, so subscribers see these removals.
     */
    override fun removeByFilterTypeStrings(filterTypeStrings: List<String>): List<SearchFilter> {
        val removedFilters = mutableListOf<SearchFilter>()
        _selectedFilters.removeAll {
            val shouldRemove = filterTypeStrings.contains(it.type)
            if (shouldRemove) {
                // Filters are collected in the order they sat in the list.
                removedFilters.add(it)
            }

            shouldRemove
        }
        _selectedFiltersListener.onNext(_selectedFilters)

        return removedFilters
    }

    @Synchronized
    override fun reset() {
        _selectedFilters.clear()
        isReadOnly = DEFAULT_READONLY_STATE
        _selectedFiltersListener.onNext(_selectedFilters)
    }

    @Synchronized
    override fun mergeFilters(filters: List<SearchFilter>) {
        // The set drops repeated types so each type is merged once; its order follows first
        // appearance.
        val typesInList =  mutableSetOf<String>().apply {
            addAll(filters.map { it.type })
        }.toList()

        typesInList.forEach { type ->
            val existingFiltersOfThisType = _selectedFilters.filter { it.type == type }.toMutableList()
            // Distance and region are not listed here, so their new options are merged with stored
            // ones before updateFilters replaces that whole type.
            if(type == FilterTypesServerIds.CUSTOM_MILEAGE.type || type == FilterTypesServerIds.CUSTOM_PRICE.type || type == FilterTypesServerIds.YEAR.type) {
                // For these types the new filters overwrite previously stored filters
                existingFiltersOfThisType.clear()
                existingFiltersOfThisType.addAll(filters.filter { it.type == type })
            } else {
                // For all other types new options are added to the stored ones, not replacing them
                filters.forEach { filter ->
                    if (filter.type == type && existingFiltersOfThisType.none { it.id == filter.id }) {
                        existingFiltersOfThisType.add(filter)
                    }
                }
            }
            // Passing only this type's filters makes updateFilters treat each group on its own;
            // for year, price and mileage it first drops the stored ones, which is what makes the
            // overwrite above take effect.
            updateFilters(existingFiltersOfThisType)
        }
    }

    @Synchronized
    override fun updateFilters(filters: List<SearchFilter>) {
        // Stores the passed-in filters grouped by type; year, distance/region, price and mileage filters
        // replace the previously stored filters of that type
        val typesInList =  mutableSetOf<String>().apply {
            addAll(filters.map { it.type })
        }.toList()

        typesInList.forEach { type->
            val filtersFromGivenListWithThisType = filters.filter { it.type == type }
            // Safe because every type in typesInList came from at least one filter in the list, so
            // this group is never empty.
            val filterType = filtersFromGivenListWithThisType.first().type
            when (filterType) {
                FilterTypesServerIds.YEAR.type -> {
                    // Each remove helper also emits, so a single update can fire several events
                    // before the final one.
                    removeFiltersByYear()
                }
                FilterTypesServerIds.CUSTOM_DISTANCE.type,
                FilterTypesServerIds.REGION.type -> {
                    removeFiltersByDistance()
                }
                FilterTypesServerIds.CUSTOM_PRICE.type -> {
                    removePriceFilter()
                }
                FilterTypesServerIds.CUSTOM_MILEAGE.type -> {
                    removeMileageFilter()
                }
            }

            // Filters of other types are added without clearing, so they add up across calls.
            filtersFromGivenListWithThisType.forEach {
                checkIfNotDuplicateAndStore(it)
            }
        }

        Timber.d(_selectedFilters.joinToString())
        _selectedFiltersListener.onNext(_selectedFilters)
    }

    override fun isFilterSetReadOnly(): Boolean {
        return isReadOnly
    }

    @Synchronized
    private fun checkIfNotDuplicateAndStore(filterToCheck: SearchFilter) {
        // Check if duplicated filter when filtering by _filters with the same type
        val sameTypeFilters = _selectedFilters.filter { it.type == filterToCheck.type }
        // If no match found, add filter to _filters list
        if (sameTypeFilters.any { filter ->
                filter.isEqual(filterToCheck)
            }) {
            // A filter equal by isEqual to a stored one of the same type is skipped, so repeated
            // updates never add duplicates.
            return
        }

        // Now that we have determined there is no already-existing matching filter, we need to add it to the _filters array. But where?
        // First check if there is a sibling already in the array, we want to add this one right after that one
        val siblingIndex: Int = _selectedFilters.indexOfLast {
            // Filters with a null or empty parentId never count as siblings, so top-level filters
            // are not grouped with each other.
            it.parentId == filterToCheck.parentId && !it.parentId.isNullOrEmpty()
        }

        // indexOfLast places a new child after its last stored sibling, keeping children of one
        // parent together in insertion order.
        if (siblingIndex > -1) {
            // if there was a sibling, insert this filter right after that sibling
            _selectedFilters.add(siblingIndex + 1, filterToCheck)
        } else {
            // There was no sibling, check if its parent is in the array instead. If so, add this filter after it
            val parentIndex = _selectedFilters.indexOfFirst {
                it.id == filterToCheck.parentId
            }

            if (parentIndex > -1) {
                _selectedFilters.add(parentIndex + 1, filterToCheck)
            } else {
                // Never had a sibling or a parent previously, just add it to the end of the array
                _selectedFilters.add(filterToCheck)
            }
        }
    }

    @Synchronized
    private fun removeFiltersByYear() {
        _selectedFilters.removeAll { it.type == FilterTypesServerIds.YEAR.type }
        _selectedFiltersListener.onNext(_selectedFilters)
    }

    @Synchronized
    private fun removeFiltersByDistance() {
        _selectedFilters.removeAll { it.type == FilterTypesServerIds.CUSTOM_DISTANCE.type || it.type == FilterTypesServerIds.REGION.type }
        _selectedFiltersListener.onNext(_selectedFilters)
    }

    @Synchronized
    private fun removePriceFilter() {
        _selectedFilters.removeAll { it.type == FilterTypesServerIds.CUSTOM_PRICE.type }
        _selectedFiltersListener.onNext(_selectedFilters)
    }

    @Synchronized
    private fun removeMileageFilter() {
        _selectedFilters.removeAll { it.type == FilterTypesServerIds.CUSTOM_MILEAGE.type }
        _selectedFiltersListener.onNext(_selectedFilters)
    }

    companion object {
        /**
         * New instances and reset() start editable.
         */
        const val DEFAULT_READONLY_STATE = false
    }
}
