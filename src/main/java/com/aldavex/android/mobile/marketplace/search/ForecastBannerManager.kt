/*
 * Declares the contract for getting the match-forecast banner for a search workflow, delivered
 * asynchronously as banner content or as an empty rejection.
 */
package com.aldavex.android.mobile.marketplace.search

import com.aldavex.android.core.lcr.LCR
import com.aldavex.android.core.lcr.Rejection
import com.aldavex.android.mobile.marketplace.search.models.FilterForecastBanner
import com.aldavex.android.mobile.marketplace.search.view.MarketplaceSearchWorkflow

import io.reactivex.Single

interface ForecastBannerManager {
    fun fetchMatchesForecast(searchWorkflow: MarketplaceSearchWorkflow): Single<LCR<FilterForecastBanner, Rejection.Empty>>
}
