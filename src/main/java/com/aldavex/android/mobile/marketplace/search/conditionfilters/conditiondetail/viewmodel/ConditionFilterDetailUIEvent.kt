/*
 * Sealed set of events: Init carries a MarketplaceSearchWorkflow; the app bar click carries
 * nothing.
 */
package com.aldavex.android.mobile.marketplace.search.conditionfilters.conditiondetail.viewmodel

import com.aldavex.android.mobile.marketplace.search.view.MarketplaceSearchWorkflow

sealed class ConditionFilterDetailUIEvent {
    data class Init(val searchWorkflow: MarketplaceSearchWorkflow): ConditionFilterDetailUIEvent()
    /**
     * Declared as a single object because it holds no data.
     */
    object AppBarActionClicked: ConditionFilterDetailUIEvent()
}
