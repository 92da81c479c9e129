/*
 * Contract for condition filtering in search, with two sides. The catalogue side loads filter
 * types and type options asynchronously and tracks one chosen type option. The selection side
 * reads, replaces, updates, removes and observes the user's working filters synchronously.
 */
package com.aldavex.android.mobile.marketplace.search.conditionfilters

import com.aldavex.android.mobile.marketplace.search.models.ConditionFilterType
import com.aldavex.android.mobile.marketplace.search.models.ConditionTypeOption
import com.aldavex.android.mobile.marketplace.search.models.SearchFilter
import io.reactivex.Observable
import io.reactivex.Single

interface ConditionOptionsUseCase {
    fun getFilterTypeOptions(): Single<List<ConditionTypeOption>>
    /**
     * Returns whether the id matched a loaded option. ConditionExclusionFilters leaves the
     * selection unchanged on false.
     */
    fun setSelectedFilterTypeOption(filterTypeOptionId: String): Boolean
    fun getFilterByTypeId(typeId: String): Single<ConditionFilterType>
    fun getSelectedFiltersSet(): List<SearchFilter>
    fun isSelectedFilterSetReadOnly(): Boolean
    fun getTypeFromOptionValue(value: String): String
    fun resetSelectedFilterSet()
    fun setSelectedFiltersSet(sortedFilters: List<SearchFilter>, isReadOnly: Boolean)
    fun updateSelectedFilters(updatedFilters: List<SearchFilter>)
    fun removeSelectedFiltersById(ids: List<String>)
    fun removeSelectedFiltersByFilterTypeStrings(filterTypeStrings: List<String>): List<SearchFilter>
    fun isFilterSelected(filterId: String): Boolean
    fun clearSelectedFilters()
    fun observeSelectedFilterChanges(): Observable<List<SearchFilter>>
    fun clearSelectedFilterTypeOption()
    fun getSelectedFilterTypeOption(): ConditionTypeOption?
}
