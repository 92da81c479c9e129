package com.aldavex.android.repo.repositories

import com.aldavex.android.remote.model.search.SearchTerm
import com.aldavex.android.repo.providers.PreferencesProvider

/**
 * Handles all the data related to
 * user preferences
 */
class PreferencesRepository : PreferencesProvider {
    /**
     * Always returns a new empty list, so callers see no saved search history from this
     * repository.
     */
    override fun getSearchHistory(): List<SearchTerm> {
        return listOf()
    }
}
