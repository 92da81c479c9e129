/*
 * Holds the state of the filter selection screen: the loading flag, the filter items, the current
 * selections and the search workflow, plus an optional banner, a saved search name, a read-only
 * flag and error details.
 */
package com.aldavex.android.mobile.marketplace.search.filters.filterSelection.viewmodel

import com.aldavex.android.mobile.marketplace.search.models.FilterForecastBanner
import com.aldavex.android.mobile.marketplace.search.models.SearchFilter
import com.aldavex.android.mobile.marketplace.search.view.MarketplaceSearchWorkflow

data class FilterSelectionViewState(
    val loadingFilterList: Boolean,
    val filterList: List<FilterSelectionItem>,
    val selectedFilters: List<SearchFilter>,
    val searchWorkflow: MarketplaceSearchWorkflow,
    val filterForecastBanner: FilterForecastBanner? = null,
    val savedSearchName: String? = null,
    val isFiltersReadOnly: Boolean = false,
    val errorStateDetails: EmptyStateDetails? = null,
) {
    /**
     * Computed once when the state is built, and true only while loading with no items yet, so a
     * reload with items present is not loading.
     */
    val isLoading = loadingFilterList && filterList.isEmpty()

    val secondaryActionAvailable: Boolean
        get() = if (searchWorkflow is MarketplaceSearchWorkflow.QuickSearch) selectedFilters.isNotEmpty() else false
}
