package com.aldavex.android.mobile.marketplace.search.filters.filterDetail.viewmodel

import com.aldavex.android.mobile.marketplace.search.models.FilterForecastBanner
import com.aldavex.android.mobile.marketplace.search.view.MarketplaceSearchWorkflow

/**
 * State used for rendering the FilterDetailFragment
 */
data class FilterDetailViewState(
    val isLoading: Boolean,
    val title: String,
    val apply: Boolean = false,
    val appBarAction: String? = null,
    val filterForecastBanner: FilterForecastBanner? = null,
    val searchWorkflow: MarketplaceSearchWorkflow = MarketplaceSearchWorkflow.QuickSearch
)
