/*
 * Contract that search screens use to ask their host to show a step with the current
 * MarketplaceSearchWorkflow, or to report that a saved search was created or deleted.
 */
package com.aldavex.android.mobile.marketplace.search.view

interface LaunchSearchListener {
    fun launchSearch()
    fun launchFilterSelection(searchWorkflow: MarketplaceSearchWorkflow)
    fun launchConditionFilterSelection(searchWorkflow: MarketplaceSearchWorkflow)
    fun launchFilterDetail(searchWorkflow: MarketplaceSearchWorkflow)
    fun launchConditionFilterDetail(searchWorkflow: MarketplaceSearchWorkflow)
    fun saveSearch(searchWorkflow: MarketplaceSearchWorkflow)
    fun searchSaved()
    fun searchDeleted()
}
