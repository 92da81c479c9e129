/*
 * Holds search input state as an immutable value: typed text, available terms, an optional
 * dealership filter, a multiple-dealers flag and a list name.
 */
package com.aldavex.android.mobile.viewmodels.search

import com.aldavex.android.core.models.dealership.Dealership
import com.aldavex.android.remote.model.search.SearchTerm

data class SearchInputViewState(
        val searchTerm: String = "",
        val searchTerms: List<SearchTerm> = listOf(),
        val filteredDealer: Dealership? = null,
        val multipleDealers: Boolean = false,
        val listName: String = ""
)
