package com.aldavex.android.mobile.marketplace.search.filters.filterDetail.viewmodel

import com.aldavex.android.mobile.marketplace.search.models.FilterForecastBanner
import com.aldavex.android.mobile.marketplace.search.view.MarketplaceSearchWorkflow

/**
 * State used for rendering the FilterDetailFragment
 */
internal  data class FilterDetailViewState(
    val isLoading: Boolean,
    val screenTitle: String,
    val hasNavigation: Boolean = false,
    val navigationText: String? = null,
    val filterForecastBanner: FilterForecastBanner? = null,
    val searchWorkflow: MarketplaceSearchWorkflow = MarketplaceSearchWorkflow.QuickSearch
)
