/*
 * Lists the user actions a filter selection screen sends in: Init carries the search workflow to
 * start from, FilterTypeOptionSelected names the option and filter type picked, and the other
 * objects are plain signals.
 */
package com.aldavex.android.mobile.marketplace.search.filters.filterSelection.viewmodel

import com.aldavex.android.mobile.marketplace.search.models.FilterTypesServerIds
import com.aldavex.android.mobile.marketplace.search.view.MarketplaceSearchWorkflow

sealed class FilterSelectionUIEvent {
    data class Init(val searchWorkflow: MarketplaceSearchWorkflow) : FilterSelectionUIEvent()
    object SaveFilters : FilterSelectionUIEvent()
    object ClearAll : FilterSelectionUIEvent()
    object NextSettingsRequested : FilterSelectionUIEvent()
    object BackPressed : FilterSelectionUIEvent()
    data class FilterTypeOptionSelected(val filterTypeOptionId: String, val filterType: FilterTypesServerIds) : FilterSelectionUIEvent()
}
