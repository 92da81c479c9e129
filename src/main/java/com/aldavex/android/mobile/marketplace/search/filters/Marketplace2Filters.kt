/*
 * Serves filter metadata and the user's selected filters for marketplace search. Filter types are
 * fetched once from one of two remote APIs, chosen by a feature flag, into an in-memory map, and
 * the filter type options are derived from that map. Public getters check the map first and run
 * the fetch only while it is empty. All selected-filter operations are delegated to the working
 * filters provider, with extra merging of year ranges. The selected filter type option can be set
 * only to an option already derived, so it must follow a completed fetch.
 */
package com.aldavex.android.mobile.marketplace.search.filters

import com.aldavex.android.core.common.rxjava.SingleUtils
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider
import com.aldavex.android.mobile.featureflag.FeatureFlags
import com.aldavex.android.mobile.marketplace.search.models.FilterType
import com.aldavex.android.mobile.marketplace.search.models.FilterTypeOption
import com.aldavex.android.mobile.marketplace.search.models.FilterTypesServerIds
import com.aldavex.android.mobile.marketplace.search.models.SearchFilter
import com.aldavex.android.mobile.marketplace.search.models.toFilterType
import com.aldavex.android.remote.api.MarketplaceApi
import com.aldavex.android.remote.api.SearchServiceApi

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class Marketplace2Filters(
    private val featureFlagProvider: FeatureFlagProvider,
    private val searchServiceApi: SearchServiceApi,
    private val marketplaceApi: MarketplaceApi,
    private val workingFiltersProvider: WorkingFiltersProvider,
    private val filterTypeOptionsDataStore: FilterTypeOptionDataStore
) : FiltersUseCase {
    /**
     * Changes only through setSelectedFilterTypeOption and clearSelectedFilterTypeOption.
     */
    private var selectedFilterTypeOption: FilterTypeOption? = null
    /**
     * Cache keyed by server id, where an empty map means "not loaded yet". fetchFilterOptions adds
     * or overwrites entries, and nothing here removes them.
     */
    private var _filtersByType = HashMap<FilterTypesServerIds, FilterType>(20)
    /**
     * Options derived from every cached filter type, replaced after each fetch.
     */
    private var _filterTitlesByName: List<FilterTypeOption> = emptyList()

    /**
     * getFilterTypes only ensures the cache is loaded; the list it emits is discarded in favour of
     * the derived options.
     */
    override fun getFilterTypeOptions(): Single<List<FilterTypeOption>> {
        return getFilterTypes().map {
            (_filterTitlesByName)
        }
    }

    override fun setSelectedFilterTypeOption(filterTypeOptionId: String): Boolean {
        // Before any fetch this list is empty, so every id is rejected and the current selection
        // is left unchanged.
        val option = _filterTitlesByName.firstOrNull { it.id == filterTypeOptionId }
        if (option != null) {
            selectedFilterTypeOption = option
            return true
        }
        return false
    }

    private fun getFilterTypes(): Single<List<FilterType>> {
        // If a fetch yields no convertible items, the map stays empty and the next call fetches
        // again.
        return if (_filtersByType.isNotEmpty()) {
            Single.just(_filtersByType.values.toList())
        } else {
            // toSingleDefault turns the Completable into a Single, so the map is read only after
            // the fetch has completed.
            fetchFilterOptions().toSingleDefault(Unit).flatMap {
                Single.just(_filtersByType.values.toList())
            }
        }
    }

    override fun getFilterByTypeId(typeId: FilterTypesServerIds): Single<FilterType> {
        return if (_filtersByType.isNotEmpty()) {
            getFilterByTypeIdInternal(typeId)
        } else {
            // The requested id is passed through as the default value and then resolved against
            // the filled map.
            fetchFilterOptions().toSingleDefault(typeId).flatMap {
                getFilterByTypeIdInternal(it)
            }
        }
    }

    private fun getFilterByTypeIdInternal(typeId: FilterTypesServerIds): Single<FilterType> {
        // The lookup runs at subscription time and fails with IllegalStateException naming
        // typeId.type when the id is not cached.
        return Single.create { emitter ->
            val type = _filtersByType[typeId]
            if (type != null) {
                emitter.onSuccess(type)
            } else {
                emitter.onError(IllegalStateException("Unknown Filter :${typeId.type}"))
            }
        }
    }

    override fun getFiltersByTypeIds(filterIds: List<FilterTypesServerIds>): Single<List<FilterType>> {
        return if (_filtersByType.isNotEmpty()) {
            getFiltersWithIdInternal(filterIds)
        } else {
            // andThen subscribes to the lookup only after the fetch completes, and Single.create
            // defers the map read until then.
            fetchFilterOptions().andThen(getFiltersWithIdInternal(filterIds))
        }
    }

    private fun getFiltersWithIdInternal(filterIds: List<FilterTypesServerIds>): Single<List<FilterType>> {
        return Single.create { emitter ->
            val list = mutableListOf<FilterType>()
            // Ids missing from the cache are skipped silently, so the result can be shorter than
            // filterIds. Output order follows filterIds.
            filterIds.forEach { ids ->
                val type = _filtersByType[ids]

                if (type != null) {
                    list.add(type)
                }
            }
            // Never errors; unknown ids at most produce an empty list.
            emitter.onSuccess(list)
        }
    }

    override fun getSelectedFiltersSet(): List<SearchFilter> {
        // Each working filter's section is set to "filters" in place before the list is returned.
        workingFiltersProvider.getFilters().forEach { filter ->
            filter.section = "filters"
        }
        return workingFiltersProvider.getFilters()
    }

    override fun getSelectedFiltersByType(filterTypeServerId: FilterTypesServerIds): List<SearchFilter> {
        return workingFiltersProvider.getFiltersByType(filterTypeServerId)
    }

    override fun getSelectedFiltersByTypes(filterTypeServerIds: List<FilterTypesServerIds>): List<SearchFilter> {
        return workingFiltersProvider.getFiltersByTypes(filterTypeServerIds)
    }

    override fun isSelectedFilterSetReadOnly(): Boolean {
        return workingFiltersProvider.isFilterSetReadOnly()
    }

    override fun resetSelectedFilterSet() {
        workingFiltersProvider.reset()
    }

    override fun setSelectedFiltersSet(sortedFilters: List<SearchFilter>, isReadOnly: Boolean) {
        workingFiltersProvider.fullReplaceFilterSet(sortedFilters, isReadOnly)
    }

    override fun observeSelectedFilterChanges(): Observable<List<SearchFilter>> {
        return workingFiltersProvider.observeFilterChanges()
    }

    /**
     * Drops CUSTOM_UNKNOWN filters. Year filters are merged only when both the incoming and the
     * working filters contain YEAR and the YEAR type is cached; otherwise the remaining filters
     * are passed on unchanged.
     */
    override fun mergeSearchFilters(filters: List<SearchFilter>) {
        val filters = filters
            .filter { it.type != FilterTypesServerIds.CUSTOM_UNKNOWN.type }
            .toMutableList()
        val autobidYears = workingFiltersProvider.getFilters()
        // Null until a fetch has cached the YEAR type, and in that case the year merge is skipped.
        val masterDataYearFilter = _filtersByType[FilterTypesServerIds.YEAR]

        val hasYearsInFilters = filters.any { it.type == FilterTypesServerIds.YEAR.type }
        val hasYearsInAutobidYears = autobidYears.any { it.type == FilterTypesServerIds.YEAR.type }

        if (hasYearsInFilters && hasYearsInAutobidYears && masterDataYearFilter != null) {
            val finalFiltersArray = filters.toMutableList()
            val existingAutoBid = autobidYears.filter { it.type == FilterTypesServerIds.YEAR.type }
            val queriedAutoBid = finalFiltersArray.filter { it.type == FilterTypesServerIds.YEAR.type }
            val allYears = existingAutoBid + queriedAutoBid
            // Combines working and queried year filters within the master min and max. The forced
            // unwraps throw if the cached YEAR type has no bounds.
            val newYearRanges = SearchFilter.mergeYearRanges(allYears, masterDataYearFilter.minValue!!, masterDataYearFilter.maxValue!!)
            // Removes only the queried year entries, keeping the other types, then appends the
            // merged ranges.
            finalFiltersArray.removeAll(queriedAutoBid)
            finalFiltersArray.addAll(newYearRanges)
            // The provider is not called when nothing is left to apply.
            if (finalFiltersArray.isNotEmpty()) {
                workingFiltersProvider.updateFilters(finalFiltersArray)
            }
        } else if (filters.isNotEmpty()) {
            workingFiltersProvider.updateFilters(filters)
        }
    }

    override fun updateSelectedFilters(updatedFilters: List<SearchFilter>) {
        // An empty list is ignored, so the provider is never updated with nothing.
        if (updatedFilters.isNotEmpty()) {
            workingFiltersProvider.updateFilters(updatedFilters)
        }
    }

    override fun isFilterSelected(filterId: String): Boolean {
        return workingFiltersProvider.exists(filterId)
    }

    override fun removeSelectedFiltersById(ids: List<String>) {
        workingFiltersProvider.removeByIds(ids)
    }

    override fun removeSelectedFiltersByFilterTypeStrings(filterTypsStrings: List<String>): List<SearchFilter> {
        return workingFiltersProvider.removeByFilterTypeStrings(filterTypsStrings)
    }

    override fun clearSelectedFilters() {
        workingFiltersProvider.clearFilters()
    }

    override fun getSelectedFilterById(id: String): SearchFilter? {
        return workingFiltersProvider.getFilterById(id)
    }

    override fun getQueriedSelectedFilters(): List<SearchFilter> {
        return workingFiltersProvider.getQueriedFilters()
    }

    /**
     * The flag chooses the search service or the marketplace API. The response fills the type map
     * and then recomputes the options, and the result value is discarded.
     */
    private fun fetchFilterOptions(): Completable {
        val api = if (
            featureFlagProvider.isFeatureEnabled(FeatureFlags.QE_MIGRATE_FILTER_TRIM_CONDITION_OPTIONS_TO_SS)
        ) {
            searchServiceApi.getFilterOptions()
        } else {
            marketplaceApi.getFilterOptions()
        }
        // The lambda returns the same request Single, which the retry helper wraps.
        return SingleUtils.executeWithBasicRetry { api }.map { response ->
            response.data.forEach { item ->
                val filterType = item.toFilterType()
                // Items that toFilterType cannot convert are skipped.
                if (filterType != null) {
                    _filtersByType[filterType.filterType] = filterType
                }
            }
            // Options are rebuilt from the whole map, including entries kept from earlier fetches.
            this._filterTitlesByName = this.filterTypeOptionsDataStore.getFilterTypeOptions(
                _filtersByType.values
            )
        }.ignoreElement()
    }

    override fun clearSelectedFilterTypeOption() {
        selectedFilterTypeOption = null
    }

    override fun getSelectedFilterTypeOption(): FilterTypeOption? {
        return selectedFilterTypeOption
    }
}
