/*
 * Defines storage for the current quick-search filter list, letting callers read, replace and
 * clear it and observe each replacement as a stream.
 */
package com.aldavex.android.mobile.marketplace.search.quickSearch

import com.aldavex.android.mobile.marketplace.search.models.SearchFilter

import io.reactivex.Observable

interface QuickSearchDataStore {
    fun getQuickSearch(): List<SearchFilter>

    fun setQuickSearch(filters: List<SearchFilter>)

    fun clear(): List<SearchFilter>

    fun observeQuickSearchChanges(): Observable<List<SearchFilter>>
}
