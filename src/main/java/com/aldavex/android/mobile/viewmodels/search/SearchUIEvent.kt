/*
 * The closed set of user actions the search screen sends: typed text, or a chosen search term.
 */
package com.aldavex.android.mobile.viewmodels.search

import com.aldavex.android.remote.model.search.SearchTerm

sealed class SearchUIEvent {
    data class SearchInput(val input: String) : SearchUIEvent()
    data class SearchTermSelected(val term: SearchTerm) : SearchUIEvent()
}
