/*
 * Events the search input screen sends to SearchInputViewModel: load terms, remove a term, clear
 * the dealer filter, or select a dealer.
 */
package com.aldavex.android.mobile.viewmodels.search

import com.aldavex.android.core.models.dealership.Dealership

sealed class SearchInputUIEvent {
    object GetSearchTerms : SearchInputUIEvent()
    object ClearDealerFilter : SearchInputUIEvent()
    data class SearchTermRemoved(val term: String) : SearchInputUIEvent()
    data class DealerFilterSelected(val dealer: Dealership? = null): SearchInputUIEvent()
}
