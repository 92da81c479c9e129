/*
 * Lists the events the filter detail view model receives; Init hands over the
 * MarketplaceSearchWorkflow, while the two singleton objects carry no data.
 */
package com.aldavex.android.mobile.marketplace.search.filters.filterDetail.viewmodel

import com.aldavex.android.mobile.marketplace.search.view.MarketplaceSearchWorkflow

sealed class FilterDetailUIEvent {

    data class Init(
        val searchWorkflow: MarketplaceSearchWorkflow
    ): FilterDetailUIEvent()

    object AppBarActionClicked: FilterDetailUIEvent()

    object NavigateToFilter: FilterDetailUIEvent()

}
