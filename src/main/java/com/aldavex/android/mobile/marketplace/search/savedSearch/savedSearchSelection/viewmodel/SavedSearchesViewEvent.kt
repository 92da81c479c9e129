/*
 * Carries one-off commands from the view model to the view. LaunchCreateSavedSearch hands over the
 * workflow the view uses to start creating a saved search.
 */
package com.aldavex.android.mobile.marketplace.search.savedSearch.savedSearchSelection.viewmodel

import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewEvent
import com.aldavex.android.mobile.marketplace.search.view.MarketplaceSearchWorkflow

sealed class SavedSearchesViewEvent : BaseViewEvent {
    data class LaunchCreateSavedSearch(val savedSearchWorkflow: MarketplaceSearchWorkflow) :
        SavedSearchesViewEvent()
}
