/*
 * Models each input the saved-search screen sends to its view model as one subtype. Singletons
 * carry no data, while data classes carry the search or action they concern.
 */
package com.aldavex.android.mobile.marketplace.search.savedSearch.savedSearchSelection.viewmodel

import com.aldavex.android.mobile.marketplace.search.models.SavedSearch

sealed class SavedSearchesUIEvent {
    object FetchSavedSearches : SavedSearchesUIEvent()
    object NewClicked : SavedSearchesUIEvent()
    /**
     * Carries the search to be edited.
     */
    data class EditClicked(val search: SavedSearch) : SavedSearchesUIEvent()
    data class NoSavedSearchesMessageButtonClicked(val actionType: NoSavedSearchesMessage.ActionType) :
        SavedSearchesUIEvent()

    object SavedSearchesChanged : SavedSearchesUIEvent()
    /**
     * The enable flag holds the requested on or off state for savedSearch, and the pairing
     * function in this package bundles this event with analytic data.
     */
    data class OnSavedSearchFilterToggled(val savedSearch: SavedSearch, val enable: Boolean) :
        SavedSearchesUIEvent()

    object OnResume : SavedSearchesUIEvent()
}
