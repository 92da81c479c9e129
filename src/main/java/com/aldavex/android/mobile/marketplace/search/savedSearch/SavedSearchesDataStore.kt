/*
 * Defines how the set of saved-search ids with filters enabled is stored, replaced, removed and
 * cleared, and how changes to that set can be observed.
 */
package com.aldavex.android.mobile.marketplace.search.savedSearch

import com.aldavex.android.mobile.marketplace.search.models.SavedSearch

import io.reactivex.Observable

interface SavedSearchesDataStore {
    fun getSavedSearchEnabledStates(): List<Int>
    fun putSavedSearchEnabledState(savedSearch: SavedSearch)
    fun replaceSavedSearchEnabledStates(savedSearches: List<SavedSearch>)
    fun removeSavedSearchEnabledState(savedSearchId: Int)
    fun clearSavedSearchEnabledStates()
    fun  observeChanges(): Observable<List<Int>>
}
