/*
 * Serves search screens two things: a catalogue of condition filter types, and the user's working
 * condition selection. Filter types are fetched from the search service or the marketplace API,
 * chosen by a feature flag. They are cached in a map keyed by filter type string, along with a
 * type option list derived from it. Catalogue reads fetch only while that map is empty. Selection
 * calls go straight to the working filters provider, except that each filter's section is forced
 * to conditions.
 */
package com.aldavex.android.mobile.marketplace.search.conditionfilters

import com.aldavex.android.core.common.rxjava.SingleUtils
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider
import com.aldavex.android.mobile.featureflag.FeatureFlags
import com.aldavex.android.mobile.marketplace.search.models.ConditionFilterType
import com.aldavex.android.mobile.marketplace.search.models.ConditionTypeOption
import com.aldavex.android.mobile.marketplace.search.models.SearchFilter
import com.aldavex.android.mobile.marketplace.search.models.toFilterType
import com.aldavex.android.mobile.marketplace.search.models.toValueString
import com.aldavex.android.remote.api.MarketplaceApi
import com.aldavex.android.remote.api.SearchServiceApi
import com.aldavex.android.remote.model.conditionoptions.ConditionOptionsResponse
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class ConditionExclusionFilters(
    private val marketplaceApi: MarketplaceApi,
    private val workingFiltersProvider: WorkingConditionFiltersProvider,
    private val filterTypeOptionsDataStore: ConditionFilterTypeOptionDataStore,
    private val searchServiceApi: SearchServiceApi,
    private val featureFlagProvider: FeatureFlagProvider,
) : ConditionOptionsUseCase {

    /**
     * Only ever set to an entry of _filterTitlesByName, so nothing can be selected before a fetch
     * has filled that list.
     */
    private var selectedFilterTypeOption: ConditionTypeOption? = null
    /**
     * The only signal for whether to fetch is whether this map is empty, so a response that yields
     * no types causes a new fetch on the next catalogue read.
     */
    private val _filtersByType = HashMap<String, ConditionFilterType>(20)

    /**
     * Rebuilt from the map's values after each fetch. HashMap has no defined iteration order, so
     * option order does not follow response order.
     */
    private var _filterTitlesByName: List<ConditionTypeOption> = listOf()

    override fun getFilterTypeOptions(): Single<List<ConditionTypeOption>> {
        // Calls getFilterTypes only so the cache gets filled, then discards the types and returns
        // the derived option list.
        return getFilterTypes().map { _filterTitlesByName }
    }

    override fun setSelectedFilterTypeOption(filterTypeOptionId: String): Boolean {

        // Before any fetch this list is empty, so the method returns false and the current
        // selection stays as it was.
        val selected = _filterTitlesByName.firstOrNull {
            it.id == filterTypeOptionId
        }

        if (selected != null) {
            selectedFilterTypeOption = selected
            return true
        }

        return false
    }

    private fun getFilterTypes(): Single<List<ConditionFilterType>> {
        if (_filtersByType.isNotEmpty())
            return Single.just(_filtersByType.values.toList())

        // toSingleDefault turns fetch completion into a value so the cache is read only after it
        // is filled. A failed fetch passes its error downstream.
        return fetchFilterOptions()
            .toSingleDefault(Unit)
            .flatMap { Single.just(_filtersByType.values.toList()) }
    }

    override fun getFilterByTypeId(typeId: String): Single<ConditionFilterType> {
        if (_filtersByType.isNotEmpty())
            return getFilterByTypeIdInternal(typeId)

        // be nice and load our options if we have none.
        return fetchFilterOptions()
            .toSingleDefault(typeId)
            .flatMap { getFilterByTypeIdInternal(it) }
    }

    /**
     * Single.create defers the lookup until subscription, so the map is read after any fetch that
     * came before. A type still absent after fetching fails with IllegalStateException.
     */
    private fun getFilterByTypeIdInternal(typeId: String) = Single.create<ConditionFilterType> {
        val type = _filtersByType[typeId]

        if (type != null)
            it.onSuccess(type)
        else
            it.onError(IllegalStateException("Unknown Filter :$typeId"))
    }

    override fun getSelectedFiltersSet(): List<SearchFilter> {
        // Sets section on the instances getFilters returns, so the second call reflects the change
        // only if the provider hands back the same objects.
        workingFiltersProvider.getFilters().forEach { filter ->
            // we are only using conditions, ensure the section always matches.
            filter.section = "conditions"
        }

        return workingFiltersProvider.getFilters()
    }

    override fun isSelectedFilterSetReadOnly(): Boolean = workingFiltersProvider.isFilterSetReadOnly()

    override fun getTypeFromOptionValue(value: String): String {
        // Returns the key of the first cached type that has an option whose value string equals
        // value. If no option matches, or before any fetch, the result is an empty string. When
        // two types share a value, the winner depends on HashMap order.
        _filtersByType.entries.forEach { entry ->
            entry.value.options?.forEach { option ->
                if (option.value.toValueString() == value)
                    return entry.key
            }
        }

        return ""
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

    override fun updateSelectedFilters(updatedFilters: List<SearchFilter>) {
        // An empty update is dropped instead of being forwarded to the provider.
        if (updatedFilters.isNotEmpty())
            workingFiltersProvider.updateFilters(updatedFilters)
    }

    override fun isFilterSelected(filterId: String): Boolean {
        return workingFiltersProvider.exists(filterId)
    }

    override fun removeSelectedFiltersById(ids: List<String>) {
        workingFiltersProvider.removeByIds(ids)
    }

    override fun removeSelectedFiltersByFilterTypeStrings(filterTypeStrings: List<String>): List<SearchFilter> {
        return workingFiltersProvider.removeByFilterTypeStrings(filterTypeStrings)
    }

    override fun clearSelectedFilters() {
        workingFiltersProvider.clearFilters()
    }

    private fun fetchFilterOptions(): Completable {
        val featureFlagEnabled: Boolean =
            featureFlagProvider.isFeatureEnabled(FeatureFlags.QE_MIGRATE_FILTER_TRIM_CONDITION_OPTIONS_TO_SS)
        // The flag is read on every fetch, so the data source can differ from one fetch to the
        // next.
        val serviceCall: Single<ConditionOptionsResponse> = if (featureFlagEnabled) {
            searchServiceApi.getConditionOptions()
        } else {
            marketplaceApi.getConditionOptions()
        }
        return SingleUtils.executeWithBasicRetry {
            serviceCall
        }
            .map {
                // Types that toFilterType maps to null are skipped, and a later entry with the
                // same filterType replaces an earlier one. Entries merge into the existing map, so
                // types from earlier fetches remain. Null data leaves the cache untouched.
                it.data?.entries?.forEach { entry ->
                    entry.value.copy(display = entry.value.display).toFilterType()?.let { type ->
                        _filtersByType[type.filterType] = type
                    }
                }

                // Derived after the loop so the option list covers every cached type, old and new.
                _filterTitlesByName =
                    filterTypeOptionsDataStore.getFilterTypeOptions(_filtersByType.values)
            }
            .ignoreElement()
    }

    override fun clearSelectedFilterTypeOption() {
        selectedFilterTypeOption = null
    }

    override fun getSelectedFilterTypeOption(): ConditionTypeOption? {
        return selectedFilterTypeOption
    }
}
