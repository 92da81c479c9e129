/*
 * Immutable snapshot of the condition filter selection screen, whose optional banner, saved search
 * name, read-only flag and error details default to absent or false.
 */
package com.aldavex.android.mobile.marketplace.search.conditionfilters.conditionselection.viewmodel

import com.aldavex.android.mobile.marketplace.search.filters.filterSelection.viewmodel.EmptyStateDetails
import com.aldavex.android.mobile.marketplace.search.models.FilterForecastBanner
import com.aldavex.android.mobile.marketplace.search.models.SearchFilter
import com.aldavex.android.mobile.marketplace.search.view.MarketplaceSearchWorkflow

data class ConditionFilterSelectionViewState(
    val loadingFilterList: Boolean,
    val filterList: List<ConditionFilterSelectionItem>,
    val selectedFilters: List<SearchFilter>,
    val searchWorkflow: MarketplaceSearchWorkflow,
    val filterForecastBanner: FilterForecastBanner? = null,
    val savedSearchName: String? = null,
    val isFiltersReadOnly: Boolean = false,
    val errorStateDetails: EmptyStateDetails? = null
) {
    /**
     * Loading counts only while no rows exist, so rows already shown stay visible during a reload;
     * for example, loading with three rows gives false.
     */
    val isLoading = loadingFilterList && filterList.isEmpty()
}
