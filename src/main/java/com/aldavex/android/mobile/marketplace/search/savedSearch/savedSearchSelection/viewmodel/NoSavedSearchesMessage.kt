/*
 * Holds the text for an empty-list message and which action its optional button triggers.
 */
package com.aldavex.android.mobile.marketplace.search.savedSearch.savedSearchSelection.viewmodel

data class NoSavedSearchesMessage(
    val title: String,
    val subTitle: String,
    val firstActionText: String?,
    val actionType: ActionType
) {
    /**
     * Carried back by NoSavedSearchesMessageButtonClicked so the click handler can tell creating a
     * search from retrying.
     */
    enum class ActionType {
        NewSavedSearch, Retry
    }
}
