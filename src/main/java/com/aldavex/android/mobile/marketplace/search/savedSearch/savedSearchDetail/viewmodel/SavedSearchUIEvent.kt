/*
 * Defines the closed set of events the saved-search detail view model receives, so a when over
 * them can be checked as exhaustive.
 */
package com.aldavex.android.mobile.marketplace.search.savedSearch.savedSearchDetail.viewmodel

sealed class SavedSearchUIEvent{
    data class NameChanged(val name: String): SavedSearchUIEvent()
    /**
     * Carries the name and notification choice together, apart from NameChanged and
     * NotificationToggled.
     */
    data class SaveSearch(val name: String,val notifications: Boolean): SavedSearchUIEvent()
    object ClearSavedSearch : SavedSearchUIEvent()
    object NotificationToggled: SavedSearchUIEvent()
    object DeleteSearch: SavedSearchUIEvent()
    object TextBoxInitialized: SavedSearchUIEvent()
}
