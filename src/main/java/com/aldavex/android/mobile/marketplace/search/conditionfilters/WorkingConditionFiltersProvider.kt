/*
 * Contract for the mutable working set of search filters. It covers a read-only flag, change
 * notifications, an existence check and removal by id or by filter type string; removal by type
 * string returns a list.
 */
package com.aldavex.android.mobile.marketplace.search.conditionfilters

import com.aldavex.android.mobile.marketplace.search.models.SearchFilter
import io.reactivex.Observable

interface WorkingConditionFiltersProvider {
    fun getFilters(): List<SearchFilter>
    fun isFilterSetReadOnly(): Boolean
    fun reset()
    fun fullReplaceFilterSet(filters: List<SearchFilter>, isReadOnly: Boolean)
    fun updateFilters(filters: List<SearchFilter>)
    fun observeFilterChanges(): Observable<List<SearchFilter>>
    fun removeByIds(ids: List<String>)
    fun removeByFilterTypeStrings(filterTypeStrings: List<String>): List<SearchFilter>
    fun exists(filterId: String): Boolean
    fun clearFilters()
}
