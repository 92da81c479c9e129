/*
 * Closed set of inputs from the condition filter selection screen, so a when over it can be
 * exhaustive. Init carries the search workflow, FilterTypeOptionSelected names the picked option
 * id and filter type, and the rest carry no data.
 */
package com.aldavex.android.mobile.marketplace.search.conditionfilters.conditionselection.viewmodel

import com.aldavex.android.mobile.marketplace.search.view.MarketplaceSearchWorkflow

sealed class ConditionFilterSelectionUIEvent {
    data class Init(val searchWorkflow: MarketplaceSearchWorkflow) : ConditionFilterSelectionUIEvent()
    object BackPressed : ConditionFilterSelectionUIEvent()
    object SaveFilters : ConditionFilterSelectionUIEvent()
    object ClearAll : ConditionFilterSelectionUIEvent()
    object NextSettingsRequested : ConditionFilterSelectionUIEvent()
    data class FilterTypeOptionSelected(val filterTypeOptionId: String, val filterType: String) : ConditionFilterSelectionUIEvent()
}
