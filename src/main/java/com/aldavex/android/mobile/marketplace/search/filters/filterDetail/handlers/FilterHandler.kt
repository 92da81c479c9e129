/*
 * Contract for a filter-detail handler: it takes view events, exposes the rows to render, reports
 * its type, clears its state and builds search filters from the selections.
 */
package com.aldavex.android.mobile.marketplace.search.filters.filterDetail.handlers

import com.aldavex.android.mobile.marketplace.search.filters.filterDetail.view.FilterEvents
import com.aldavex.android.mobile.marketplace.search.models.SearchFilter

interface FilterHandler {
    fun onFilterEvent(filterEvent: FilterEvents)
    fun getOrderedItems(): List<FilterOptionItem>
    fun getFilterType(): String
    fun reset()
    fun getSelectedFilters(): List<SearchFilter>
}
