/*
 * Events the filter search screen sends to its view model: a change in the typed text, picking a
 * suggested filter, or submitting the raw typed search.
 */
package com.aldavex.android.mobile.marketplace.search.filters.filterSearch.viewmodel

import com.aldavex.android.mobile.marketplace.search.models.FilterSearchItem

sealed class FilterSearchUIEvent {
    data class SearchTextChanged(val newText: String) : FilterSearchUIEvent()
    data class FilterSelected(val filterSearchItem: FilterSearchItem) : FilterSearchUIEvent()
    data class RawSearchSelected(val currentSearch: String) :FilterSearchUIEvent()
}
