/*
 * Keeps the working list of selected condition filters and pushes that list through a
 * PublishSubject after each change, so observers see every merge, removal, replacement, clear and
 * reset. Readers take a copy through getFilters or follow the stream from observeFilterChanges.
 * Each emission passes the backing list itself rather than a copy, so a subscriber that keeps it
 * will see later changes. A read-only flag travels with the set: fullReplaceFilterSet sets it,
 * reset restores the default, and the other writers leave it as it is.
 */
package com.aldavex.android.mobile.marketplace.search.conditionfilters

import com.aldavex.android.mobile.marketplace.search.models.SearchFilter
import com.aldavex.android.mobile.marketplace.search.models.toValueString

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.util.Collections

import timber.log.Timber

internal class WorkingConditionFiltersUseCase : WorkingConditionFiltersProvider {
    /**
     * PublishSubject replays nothing, so a subscriber only receives changes made after it
     * subscribes; call getFilters for the current state.
     */
    private val _selectedConditionFiltersListener: PublishSubject<List<SearchFilter>> = PublishSubject.create<List<SearchFilter>>()
    /**
     * This is a var because fullReplaceFilterSet replaces it as a whole; each list stored here is
     * wrapped with Collections.synchronizedList.
     */
    private var _selectedConditionFilters: MutableList<SearchFilter> = mutableListOf()
    private var isReadOnly: Boolean = DEFAULT_READONLY_STATE

    init {
        _selectedConditionFilters = Collections.synchronizedList(_selectedConditionFilters)
    }

    @Synchronized
    override fun clearFilters() {
        // Unlike reset, this leaves the read-only flag untouched.
        _selectedConditionFilters.clear()
        _selectedConditionFiltersListener.onNext(_selectedConditionFilters)
    }

    /**
     * Returns a snapshot copy, so callers can keep or change it without touching the working list.
     */
    @Synchronized
    override fun getFilters(): List<SearchFilter> = _selectedConditionFilters.toList()

    @Synchronized
    override fun observeFilterChanges(): Observable<List<SearchFilter>> = _selectedConditionFiltersListener

    /**
     * Matches filterId against each filter's value string, not against its id field.
     */
    @Synchronized
    override fun exists(filterId: String): Boolean = _selectedConditionFilters.any { it.value.toValueString() == filterId }

    @Synchronized
    override fun fullReplaceFilterSet(filters: List<SearchFilter>, isReadOnly: Boolean) {
        // The old list is emptied before it is dropped, so a subscriber holding a previously
        // emitted list sees that list become empty.
        _selectedConditionFilters.clear()
        // Copying into a new list means later changes to the caller's list do not reach the stored
        // set.
        val values = mutableListOf<SearchFilter>()
        values.addAll(filters)
        _selectedConditionFilters = Collections.synchronizedList(values)
        this.isReadOnly = isReadOnly
        _selectedConditionFiltersListener.onNext(_selectedConditionFilters)
    }

    @Synchronized
    override fun removeByIds(ids: List<String>) {
        // Matching on parentId as well removes a parent's direct children with it, one level deep:
        // for ids [a] and filters a, b (parent a), c (parent b), a and b are removed and c stays.
        ids.forEach { id ->
            _selectedConditionFilters.removeAll { filter ->
                filter.id == id || filter.parentId == id
            }
        }
        _selectedConditionFiltersListener.onNext(_selectedConditionFilters)
    }

    /**
     * Returns exactly the removed filters in list order; e.g. types [x] over [x1, y1, x2] leaves
     * [y1] and returns [x1, x2].
     */
    override fun removeByFilterTypeStrings(filterTypeStrings: List<String>): List<SearchFilter> {
        val removedFilters = mutableListOf<SearchFilter>()
        _selectedConditionFilters.removeAll { filter ->
            if (filterTypeStrings.contains(filter.type)) {
                removedFilters.add(filter)
                return@removeAll true
            }
            return@removeAll false
        }
        _selectedConditionFiltersListener.onNext(_selectedConditionFilters)
        return removedFilters
    }

    @Synchronized
    override fun reset() {
        _selectedConditionFilters.clear()
        isReadOnly = DEFAULT_READONLY_STATE
        _selectedConditionFiltersListener.onNext(_selectedConditionFilters)
    }

    @Synchronized
    override fun updateFilters(filters: List<SearchFilter>) {
        // Processes filters grouped by type in order of first appearance, so input [x1, y1, x2] is
        // stored as x1, x2, then y1, which keeps same-type filters together.
        filters
            .map { it.type }
            .distinct()
            .forEach { filterType ->
                filters
                    .filter { searchFilter -> searchFilter.type == filterType }
                    .forEach { searchFilter ->
                        checkIfNotDuplicateAndStore(searchFilter)
                    }
            }
        Timber.d(_selectedConditionFilters.joinToString())
        _selectedConditionFiltersListener.onNext(_selectedConditionFilters)
    }

    @Synchronized
    private fun checkIfNotDuplicateAndStore(filter: SearchFilter) {
        // Check that we don't have duplicate filters
        val conditionsSelected =
            _selectedConditionFilters.filter { searchFilter -> searchFilter.type == filter.type }
        // isEqual decides duplicates, and it is only checked against filters of the same type.
        if (conditionsSelected.any { it.isEqual(filter) }) {
            // If it already exists then just don't store it and move on
            return
        }

        // If it doesn't exist, find where it should go (right after the condition of the same type got selected)
        val index = _selectedConditionFilters.indexOfLast {
            // Empty types are excluded, so untyped filters never cluster on each other and instead
            // fall through to the parent lookup.
            it.type == filter.type && it.type.isNotEmpty()
        }
        if (index > -1) {
            // Example: [a1(t), b1(u)] plus a2(t) finds index 0 and inserts at 1, giving [a1, a2,
            // b1].
            _selectedConditionFilters.add(index + 1, filter)
            return
        }
        // If there are no other conditions of the same type we try to find the parent condition
        val parentIndex = _selectedConditionFilters.indexOfFirst {
            it.id == filter.parentId
        }
        // if it exists, we add it right after the parent condition
        if (parentIndex > -1) {
            _selectedConditionFilters.add(parentIndex + 1, filter)
            return
        }
        // otherwise just add it at the end
        _selectedConditionFilters.add(filter)
    }

    /**
     * Reports the flag last set by fullReplaceFilterSet, or restored to DEFAULT_READONLY_STATE by
     * reset.
     */
    override fun isFilterSetReadOnly(): Boolean = isReadOnly

    companion object {
        const val DEFAULT_READONLY_STATE = false
    }
}
