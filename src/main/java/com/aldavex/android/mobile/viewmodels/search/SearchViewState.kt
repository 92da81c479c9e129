/*
 * Immutable state for a search screen: the typed query, matching terms, earlier terms and a list
 * name, all empty by default.
 */
package com.aldavex.android.mobile.viewmodels.search

import com.aldavex.android.remote.model.search.SearchTerm

data class SearchViewState(
    val searchTerm: String = "",
    val matches: List<SearchTerm> = emptyList(),
    val history: List<SearchTerm> = emptyList(),
    val listName: String = ""
)
