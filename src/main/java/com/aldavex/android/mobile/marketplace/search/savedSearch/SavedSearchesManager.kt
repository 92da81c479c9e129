/*
 * Declares saved-search access: Single-returning fetches, synchronous local lookups, and saving
 * and deleting, whose outcomes come wrapped in LCR with a Rejection.Reason. It also controls which
 * search ids have filters enabled and offers a stream of those ids.
 */
package com.aldavex.android.mobile.marketplace.search.savedSearch

import com.aldavex.android.core.lcr.LCR
import com.aldavex.android.core.lcr.Rejection
import com.aldavex.android.mobile.marketplace.search.models.SavedSearch

import io.reactivex.Observable
import io.reactivex.Single

interface SavedSearchesManager {
    fun getSearches(): Single<List<SavedSearch>>
    fun getSearchesLocal(): Single<List<SavedSearch>>
    fun getSearchesLocalAsList(): List<SavedSearch>
    fun getSearch(savedSearchId: Int): SavedSearch?
    fun saveSearch(savedSearch: SavedSearch): Single<LCR<SavedSearch, Rejection.Reason>>
    fun disableAllSearchesFilterState()
    fun setSavedSearchFilterState(savedSearchId: Int, enable: Boolean)
    fun getSavedSearchIds(): List<Int>
    fun deleteSearch(savedSearchId: Int): Single<LCR<Unit, Rejection.Reason>>
    fun observeSelectedSavedSearchChanges(): Observable<List<Int>>
}
