/*
 * Immutable state for filter search, holding the item list, the query term and a loading flag.
 */
package com.aldavex.android.mobile.marketplace.search.filters.filterSearch.viewmodel

import com.aldavex.android.mobile.marketplace.search.models.FilterSearchItem

/**
 * Only the list must be passed; the query defaults to empty and loading defaults to false.
 */
data class FilterSearchViewState(
    val auctionSearchList: List<FilterSearchItem>,
    val queryTerm: String = "",
    val isLoading: Boolean = false
)
