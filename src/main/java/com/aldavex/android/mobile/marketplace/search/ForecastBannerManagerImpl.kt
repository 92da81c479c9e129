/*
 * Decides whether a match-forecast banner applies to a search and, if so, builds it from how many
 * auctions the selected filters would match. fetchMatchesForecast is the single entry point: it
 * checks a feature flag and the workflow type, merges the filters selected in the general and
 * condition filter use cases, and asks the search manager for a forecast count. The count is
 * mapped to one of three gauge bands, each with its own text, drawable and background colour read
 * through PlatformResources. No state is kept between calls, so each call reads the current filter
 * selections afresh.
 */
package com.aldavex.android.mobile.marketplace.search

import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.core.lcr.LCR
import com.aldavex.android.core.lcr.Rejection
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider
import com.aldavex.android.mobile.featureflag.FeatureFlags
import com.aldavex.android.mobile.marketplace.search.conditionfilters.ConditionOptionsUseCase
import com.aldavex.android.mobile.marketplace.search.filters.FiltersUseCase
import com.aldavex.android.mobile.marketplace.search.models.FilterForecastBanner
import com.aldavex.android.mobile.marketplace.search.view.MarketplaceSearchWorkflow
import com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.auction.AuctionForecastResponse

import io.reactivex.Single

class ForecastBannerManagerImpl(
    private val featureFlagProvider: FeatureFlagProvider,
    private val platformResources: PlatformResources,
    private val filtersUseCase: FiltersUseCase,
    private val conditionOptionsUseCase: ConditionOptionsUseCase,
    private val marketplaceSearchUseCase: MarketplaceSearchManager
) : ForecastBannerManager {

    override fun fetchMatchesForecast(
        searchWorkflow: MarketplaceSearchWorkflow
    ): Single<LCR<FilterForecastBanner, Rejection.Empty>> {
        // Both gates must pass; with the flag off or a QuickSearch workflow the result is
        // Rejected(Empty), which callers can treat as no banner.
        return if (featureFlagProvider.isFeatureEnabled(FeatureFlags.MATCH_FORECAST_UPDATES) &&
            shouldDisplayForecast(searchWorkflow)
        ) {
            // Merges the general and condition filter selections at call time, so the forecast
            // reflects whatever is selected when the fetch runs.
            val forecastFilterSet = filtersUseCase.getSelectedFiltersSet() +
                conditionOptionsUseCase.getSelectedFiltersSet()
            // With nothing selected, the none banner is returned without a remote call.
            if (forecastFilterSet.isNotEmpty()) {
                // Only this path makes the remote request; an error from that Single passes
                // through map as an error, not as a Rejected value.
                marketplaceSearchUseCase.getAuctionsForecastCount(forecastFilterSet).map {
                    LCR.Content(getBannerConfigOnResultsCount(it))
                }
            } else {
                Single.just(LCR.Content(getBannerAsNone()))
            }
        } else {
            Single.just(LCR.Rejected(Rejection.Empty))
        }
    }

    /**
     * Only QuickSearch is excluded; every other workflow type shows the forecast.
     */
    private fun shouldDisplayForecast(searchWorkflow: MarketplaceSearchWorkflow): Boolean {
        return searchWorkflow !is MarketplaceSearchWorkflow.QuickSearch
    }

    private fun getBannerConfigOnResultsCount(auctionForecastResponse: AuctionForecastResponse): FilterForecastBanner {
        // Bands by total results: 0–19 gives specific, 20–50 gives tailored, and 51 and up gives
        // broad, so 35 matches gives the tailored banner. Any other value, such as a negative
        // count, falls to else and uses the specific banner.
        return when (auctionForecastResponse.totalResults) {
            in 0..19 -> {
                FilterForecastBanner(
                    text = platformResources.getString(
                        com.aldavex.android.mobile.R.string.forecast_specific
                    ),
                    gaugeDrawable = com.aldavex.android.mobile.R.drawable.gauge_specific,
                    gaugeBackColor = platformResources.getColor(
                        com.aldavex.android.mobile.R.color.global_status_info_light_x
                    )
                )
            }
            in 20..50 -> {
                FilterForecastBanner(
                    text = platformResources.getString(
                        com.aldavex.android.mobile.R.string.forecast_tailored
                    ),
                    gaugeDrawable = com.aldavex.android.mobile.R.drawable.gauge_tailored,
                    gaugeBackColor = platformResources.getColor(
                        com.aldavex.android.mobile.R.color.odometer_disclaimer_error
                    )
                )
            }
            in 51..Int.MAX_VALUE -> {
                FilterForecastBanner(
                    text = platformResources.getString(
                        com.aldavex.android.mobile.R.string.forecast_broad
                    ),
                    gaugeDrawable = com.aldavex.android.mobile.R.drawable.gauge_broad,
                    gaugeBackColor = platformResources.getColor(
                        com.aldavex.android.mobile.R.color.global_error_light_x
                    )
                )
            }
            else -> {
                FilterForecastBanner(
                    text = platformResources.getString(
                        com.aldavex.android.mobile.R.string.forecast_specific
                    ),
                    gaugeDrawable = com.aldavex.android.mobile.R.drawable.gauge_specific,
                    gaugeBackColor = platformResources.getColor(
                        com.aldavex.android.mobile.R.color.global_status_info_light_x
                    )
                )
            }
        }
    }

    /**
     * Grey gauge banner shown when no filters are selected.
     */
    private fun getBannerAsNone(): FilterForecastBanner {
        return FilterForecastBanner(
            text = platformResources.getString(
                com.aldavex.android.mobile.R.string.forecast_none
            ),
            gaugeDrawable = com.aldavex.android.mobile.R.drawable.gauge_none,
            gaugeBackColor = platformResources.getColor(
                com.aldavex.android.mobile.R.color.greyClouds
            )
        )
    }
}
