/*
 * Closed set of one-shot view events for the condition filter selection screen, each a
 * BaseViewEvent. Only NextFilterDetailScreen carries data, the workflow and the filter type for
 * the detail screen; the others are singletons that just signal navigation or completion.
 */
package com.aldavex.android.mobile.marketplace.search.conditionfilters.conditionselection.viewmodel

import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewEvent
import com.aldavex.android.mobile.marketplace.search.view.MarketplaceSearchWorkflow

sealed class ConditionFilterSelectionViewEvent : BaseViewEvent {
    data class NextFilterDetailScreen(val searchWorkflow: MarketplaceSearchWorkflow, val filterType: String) : ConditionFilterSelectionViewEvent()
    object NextSavedSearchScreen : ConditionFilterSelectionViewEvent()
    object BackPressed : ConditionFilterSelectionViewEvent()
    object SearchSaved : ConditionFilterSelectionViewEvent()

    object Finish: ConditionFilterSelectionViewEvent()
}
