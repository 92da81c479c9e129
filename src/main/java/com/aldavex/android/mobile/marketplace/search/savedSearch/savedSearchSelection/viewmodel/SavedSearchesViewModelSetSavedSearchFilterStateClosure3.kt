/*
 * A stateless function object that pairs a filter-toggle event with its analytic data, so both
 * move on as a single value.
 */
package com.aldavex.android.mobile.marketplace.search.savedSearch.savedSearchSelection.viewmodel

import com.aldavex.android.mobile.marketplace.auctionList.models.AuctionAnalyticData

internal object SavedSearchesViewModelSetSavedSearchFilterStateClosure3 :
    (SavedSearchesUIEvent.OnSavedSearchFilterToggled, AuctionAnalyticData) -> Pair<SavedSearchesUIEvent.OnSavedSearchFilterToggled, AuctionAnalyticData> {
    override fun invoke(
        item: SavedSearchesUIEvent.OnSavedSearchFilterToggled,
        result: AuctionAnalyticData
    ): Pair<SavedSearchesUIEvent.OnSavedSearchFilterToggled, AuctionAnalyticData> {
        // The event stays first and the analytic data second, so callers must destructure in that
        // order.
        return item to result
    }
}
