/*
 * Shows a checkbox filter whose top-level options can switch between a popular-only subset and the
 * full list, keeping one PopularExpandableCheckboxFilterHandler per option in a map keyed by
 * option id. Item lists, selections and events are delegated to those per-option handlers in map
 * order. The map is rebuilt by init, reset and toggleShowAllOrPopular; while a checked parent
 * option is non-popular, toggling keeps the full list.
 */
package com.aldavex.android.mobile.marketplace.search.filters.filterDetail.handlers

import com.aldavex.android.mobile.marketplace.search.filters.filterDetail.view.FilterEvents
import com.aldavex.android.mobile.marketplace.search.models.FilterOption
import com.aldavex.android.mobile.marketplace.search.models.FilterType
import com.aldavex.android.mobile.marketplace.search.models.SearchFilter

internal open class MultiPopularExpandableCheckBoxFilterHandler(
    val filterType: FilterType,
    searchFilters: List<SearchFilter> = emptyList(),
    private val mapper: (filter: FilterOption, isParentFilter: Boolean, type: String?) -> FilterOptionItem.Checkbox,
    private val showAllTitle: String,
    private val showPopularTitle: String,
    private val onFilterRemovedCallback: (String) -> Unit
) : FilterHandler {

    /**
     * Insertion order follows filterType.options, and filtering the values keeps that order, so
     * items and selections come out in the same order as the options.
     */
    private val filterOptions: LinkedHashMap<String, PopularExpandableCheckboxFilterHandler> = LinkedHashMap(25)

    init {
        val filtersToAdd = if (filterType.hasPopularOptions) {
            // If a stored filter matches a non-popular option, all options are loaded so that
            // selection has a handler. Example: options A (popular) and B (not), stored id B, so
            // both A and B are loaded; with stored id A only, just A is loaded.
            val anyStoredNonPopularFilter = filterType.options?.any { popularOption ->
                searchFilters.any { it.id == popularOption.id && !popularOption.isPopular }
            } == true
            
            if (anyStoredNonPopularFilter) {
                filterType.options
            } else {
                filterType.options?.filter {
                    it.isPopular
                } ?: emptyList()
            }
        } else {
            filterType.options
        }

        filtersToAdd?.forEach { filterOption ->
            filterOptions[filterOption.id] = createNewPopularFilter(filterOption)
        }
    }

    override fun reset() {
        // Unlike init, stored filters are ignored here, so reset always returns to the
        // popular-only list when the filter has popular options.
        val popularFilters = filterType.options?.let {
            if (filterType.hasPopularOptions) it.filter { it.isPopular } else it
        } ?: emptyList()

        // New handlers are created for every option, so any checked state held by the old handlers
        // is dropped.
        filterOptions.clear()
        popularFilters.forEach { filterOption ->
            filterOptions[filterOption.id] = createNewPopularFilter(filterOption)
        }
    }

    override fun getOrderedItems(): List<FilterOptionItem> = buildList {
        filterOptions.forEach { (_, handler) ->
            addAll(handler.getOrderedItems())
        }
    }

    override fun onFilterEvent(filterEvent: FilterEvents) {

        //when a child filter item was tapped we need to deliver the event to its parent's handler
        val currentSubFilterHandler = filterOptions[filterEvent.filter.parentId ?: filterEvent.filter.id]
        // Ids with no loaded handler, such as hidden non-popular options, give null and the event
        // is ignored.
        currentSubFilterHandler?.onFilterEvent(filterEvent)
    }

    override fun getSelectedFilters(): List<SearchFilter> {
        return buildList {
            filterOptions.forEach { (_, handler) ->
                addAll(handler.getSelectedFilters())
            }
        }
    }

    /**
     * The filter's own type, which every handler shares; it answers also when no handlers are
     * loaded, for example when the filter has no options.
     */
    override fun getFilterType(): String = filterType.filterType.type

    fun toggleShowAllOrPopular() {

        val newFilterHandlers = if(canToggleOptionList()) {
            if (isShowingOnlyPopularOptions()) {
                // Expanding reuses existing handlers, so checked popular options keep their state,
                // and only missing options get new handlers.
                filterType.options?.map { filterOption ->
                    filterOptions[filterOption.id] ?: createNewPopularFilter(filterOption)
                }
            } else {
                //Lets only grab handlers where parent is popular.
                filterOptions.values.filter { handler ->
                    handler.filter.isPopular
                }
            }
        } else {
            //a non-popular parent filter is selected, so keep all options and reuse the
            //existing handlers
            filterType.options?.map { filterOption ->
                filterOptions[filterOption.id] ?: createNewPopularFilter(filterOption)
            }
        }

        // Collapsing keeps only handlers for popular options; the rest and their checked state are
        // dropped.
        filterOptions.clear()
        newFilterHandlers?.forEach { newHandler ->
            filterOptions[newHandler.filter.id] = newHandler
        }
    }

    fun isShowingOnlyPopularOptions(): Boolean {
        return filterOptions.values.all {
            // The first ordered item of each handler is taken as its parent option; with an empty
            // map, all() returns true.
            it.getOrderedItems().first().isPopular
        }
    }

    fun canToggleOptionList(): Boolean {
        //toggling is only allowed while no non-popular parent is selected
        return !anySelectedParentsNotPopular()
    }

    private fun anySelectedParentsNotPopular(): Boolean {
        // Only a checked non-popular parent counts; checked children of a non-popular parent are
        // not checked here.
        return filterOptions.values.any { handler ->
            val parentFilter = handler.getOrderedItems().first()
            !parentFilter.isPopular
                    && parentFilter is FilterOptionItem.Checkbox
                    && parentFilter.isChecked
        }
    }

    private fun createNewPopularFilter(filter: FilterOption): PopularExpandableCheckboxFilterHandler =
        PopularExpandableCheckboxFilterHandler(
            filter = filter,
            mapper = mapper,
            showAllTitle = showAllTitle,
            showPopularTitle = showPopularTitle,
            filterType = filterType,
            onFilterRemovedCallback = onFilterRemovedCallback
        )

}
