/*
 * Serves search history for the preferences provider; the getter always returns an empty list.
 */
package com.aldavex.android.mobile.usecase.repositories

import com.aldavex.android.mobile.usecase.providers.PreferencesProvider
import com.aldavex.android.remote.model.search.SearchTerm

class PreferencesRepository : PreferencesProvider {
    override val searchHistory: List<SearchTerm>
        get() = emptyList()
}
