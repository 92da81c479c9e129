/*
 * Lists the events handed to the view as BaseViewEvent values: open a filter's detail screen or
 * the saved-search screen with the current workflow, handle back, finish, or report a saved
 * search.
 */
package com.aldavex.android.mobile.marketplace.search.filters.filterSelection.viewmodel

import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewEvent
import com.aldavex.android.mobile.marketplace.search.models.FilterTypesServerIds
import com.aldavex.android.mobile.marketplace.search.view.MarketplaceSearchWorkflow

sealed class FilterSelectionViewEvent : BaseViewEvent {
    data class NextFilterDetailScreen(
        val searchWorkflow: MarketplaceSearchWorkflow,
        val filterType: FilterTypesServerIds
    ) : FilterSelectionViewEvent()

    data class NextSavedSearchScreen(
        val searchWorkflow: MarketplaceSearchWorkflow
    ) : FilterSelectionViewEvent()

    object OnBackPressed : FilterSelectionViewEvent()
    object Finish : FilterSelectionViewEvent()
    object SearchSaved : FilterSelectionViewEvent()
}
