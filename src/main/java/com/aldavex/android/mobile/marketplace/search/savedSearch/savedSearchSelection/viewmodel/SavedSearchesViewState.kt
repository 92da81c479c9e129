/*
 * Describes what the saved-search screen renders. The defaults give a fresh state that is loading,
 * with no searches and no message.
 */
package com.aldavex.android.mobile.marketplace.search.savedSearch.savedSearchSelection.viewmodel

import com.aldavex.android.mobile.marketplace.search.models.SavedSearch

data class SavedSearchesViewState(
    val searches: List<SavedSearch> = emptyList(),
    val isLoading: Boolean = true,
    val message: NoSavedSearchesMessage? = null
)
