/*
 * Keeps the quick-search filters in memory and pushes each real change to subscribers through a
 * subject. Reads and writes are synchronized on the instance, and subscribers get only later
 * changes, not the current list.
 */
package com.aldavex.android.mobile.marketplace.search.quickSearch

import com.aldavex.android.mobile.marketplace.search.models.SearchFilter

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import timber.log.Timber

class QuickSearchLocalDataStore : QuickSearchDataStore {
    private var selectedFilters: List<SearchFilter> = emptyList()
    private val selectedFiltersListener: PublishSubject<List<SearchFilter>> = PublishSubject.create()

    @Synchronized
    override fun getQuickSearch(): List<SearchFilter> {
        return selectedFilters
    }

    @Synchronized
    override fun setQuickSearch(filters: List<SearchFilter>) {
        // Equal lists are ignored, so setting the same filters again emits nothing.
        if (selectedFilters != filters) {
            selectedFilters = filters
            Timber.d(selectedFilters.joinToString())
            selectedFiltersListener.onNext(selectedFilters)
        }
    }

    @Synchronized
    override fun clear(): List<SearchFilter> {
        // Captures the old list before clearing; clearing an already empty store emits nothing.
        val lastFilters = selectedFilters
        setQuickSearch(emptyList())
        return lastFilters
    }

    override fun observeQuickSearchChanges(): Observable<List<SearchFilter>> {
        return selectedFiltersListener
    }
}
