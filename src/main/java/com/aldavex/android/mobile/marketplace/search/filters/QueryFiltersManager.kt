/*
 * Declares the contract for turning a raw query string into suggested searches or parsed search
 * filters, delivered as RxJava Singles, and for remembering the latest parsed and raw queries
 * until cleared.
 */
package com.aldavex.android.mobile.marketplace.search.filters

import com.aldavex.android.mobile.marketplace.search.models.SearchFilter
import com.aldavex.android.mobile.marketplace.search.models.SuggestedSearch

import io.reactivex.Single

interface QueryFiltersManager {
    fun querySuggestedSearches(query: String): Single<List<SuggestedSearch>>
    fun getQuerySearchFilters(query: String): Single<List<SearchFilter>>
    fun storeRecentParsedQueries(parsedQueries: List<SearchFilter>)
    fun getMostRecentParsedQueries(): List<SearchFilter>
    fun storeRecentRawQuery(query: String)
    fun getMostRecentRawQuery(): String
    fun clear()
}
