/*
 * Fetches parsed search filters and suggested searches for a text query, choosing the
 * search-service or marketplace endpoint by a feature flag read at call time.
 * getQuerySearchFilters also caches the parsed filters and raw query in memory as it maps a
 * successful response, so the two getters return the latest successful fetch until clear empties
 * them.
 */
package com.aldavex.android.mobile.marketplace.search.filters

import com.aldavex.android.mobile.featureflag.FeatureFlagProvider
import com.aldavex.android.mobile.featureflag.FeatureFlags
import com.aldavex.android.mobile.marketplace.search.models.SearchFilter
import com.aldavex.android.mobile.marketplace.search.models.SuggestedSearch
import com.aldavex.android.remote.api.MarketplaceApi
import com.aldavex.android.remote.api.SearchServiceApi
import io.reactivex.Single

class QueryFiltersManagerImpl(
    private val featureFlagProvider: FeatureFlagProvider,
    private val searchServiceApi: SearchServiceApi,
    private val marketplaceApi: MarketplaceApi
) : QueryFiltersManager {

    override fun getQuerySearchFilters(query: String): Single<List<SearchFilter>> {
        return if (featureFlagProvider.isFeatureEnabled(FeatureFlags.QE_MIGRATE_SUGGESTION_TO_SS)) {
            searchServiceApi.getQuerySearchFilters(query)
        } else {
            marketplaceApi.getQuerySearchFilters(query)
        }
            .map {
                val searchFilters = SearchFilter.fromSearchFilterResponse(it.filters, true)
                // Both values are stored only inside map, so a failed request leaves the
                // previously cached filters and query untouched.
                storeRecentParsedQueries(searchFilters)
                storeRecentRawQuery(query)
                searchFilters
            }
    }

    override fun querySuggestedSearches(query: String): Single<List<SuggestedSearch>> =
        if (featureFlagProvider.isFeatureEnabled(FeatureFlags.QE_MIGRATE_SUGGESTION_TO_SS)) {
            searchServiceApi.querySuggestedSearches(query)
        } else {
            marketplaceApi.querySuggestedSearches(query)
        }
            .map {
                // sortedBy on a Boolean puts suggestions with isRecentlyViewed false before those
                // with true, and because the sort is stable the server order holds within each
                // group.
                return@map it.data.map {
                    // The id is the display text lowercased with spaces replaced, e.g. "Red
                    // Trucks" becomes "red_trucks".
                    SuggestedSearch(
                        it.display.replace(' ', '_').lowercase(),
                        it.display,
                        it.recentSearch,
                        SearchFilter.fromSearchFilterResponse(it.filters, true)
                    )
                }.sortedBy { it.isRecentlyViewed }
            }


    private var _recentParsedQueries: List<SearchFilter> = listOf()

    override fun getMostRecentParsedQueries(): List<SearchFilter> = _recentParsedQueries

    private var _recentRawQuery: String = ""

    override fun getMostRecentRawQuery(): String = _recentRawQuery

    override fun storeRecentParsedQueries(parsedQueries: List<SearchFilter>) {
        _recentParsedQueries = parsedQueries
    }

    override fun storeRecentRawQuery(query: String) {
        _recentRawQuery = query
    }

    override fun clear() {
        _recentParsedQueries = listOf()
        _recentRawQuery = ""
    }
}
