/*
 * Turns each option of a ConditionFilterType into its own
 * PopularExpandableCheckboxConditionFilterHandler, keyed by option id in the order the options
 * arrive. Every group shares this handler's mapper, titles and removal callback. Display items and
 * selected filters are gathered by walking the groups in that order, and each filter event is sent
 * to the one group whose key it carries.
 */
package com.aldavex.android.mobile.marketplace.search.conditionfilters.conditiondetail.handlers

import com.aldavex.android.mobile.marketplace.search.filters.filterDetail.handlers.FilterHandler
import com.aldavex.android.mobile.marketplace.search.filters.filterDetail.handlers.FilterOptionItem
import com.aldavex.android.mobile.marketplace.search.filters.filterDetail.view.FilterEvents
import com.aldavex.android.mobile.marketplace.search.models.ConditionFilterType
import com.aldavex.android.mobile.marketplace.search.models.ConditionOption
import com.aldavex.android.mobile.marketplace.search.models.SearchFilter

import java.util.LinkedHashMap

internal open class MultiExpandableCheckBoxConditionFilterHandler(
    val filterType: ConditionFilterType,
    private val mapper: (ConditionOption, Boolean, String?) -> FilterOptionItem.Checkbox,
    private val showAllTitle: String,
    private val showPopularTitle: String,
    private val onFilterRemovedCallback: (String) -> Unit
) : FilterHandler {

    /**
     * Keyed by option id; 25 is only the initial capacity, and the LinkedHashMap fixes the order
     * used by getOrderedItems and getSelectedFilters.
     */
    private val filterOptions = LinkedHashMap<String, PopularExpandableCheckboxConditionFilterHandler>(25)

    init {
        // Null options leave the handler with no groups, so it yields no items and no selected
        // filters.
        filterType.options?.forEach { option ->
            filterOptions[option.id] = createNewPopularFilter(option)
        }
    }

    override fun reset() {
        // Rebuilds fresh groups rather than resetting the old ones, which drops all checked and
        // expanded state; this method itself does not call onFilterRemovedCallback.
        val newFilterOptions = filterType.options
        filterOptions.clear()
        newFilterOptions?.forEach { option ->
            filterOptions[option.id] = createNewPopularFilter(option)
        }
    }

    override fun getOrderedItems(): List<FilterOptionItem> {
        val items = mutableListOf<FilterOptionItem>()
        filterOptions.values.forEach { filter ->
            items.addAll(filter.getOrderedItems())
        }
        return items
    }

    override fun onFilterEvent(filterEvent: FilterEvents) {
        // An item with a parentId is routed by that id, and otherwise by its own id; an event
        // whose key matches no group is dropped.
        val key = filterEvent.filter.parentId ?: filterEvent.filter.id
        filterOptions[key]?.onFilterEvent(filterEvent)
    }

    override fun getSelectedFilters(): List<SearchFilter> {
        val selectedFilters = mutableListOf<SearchFilter>()
        filterOptions.values.forEach { filterOption ->
            selectedFilters.addAll(filterOption.getSelectedFilters())
        }

        return selectedFilters
    }

    override fun getFilterType(): String {
        // every group shares the handler's filter type, so it answers even when there are no groups
        return filterType.filterType
    }

    private fun createNewPopularFilter(filter: ConditionOption): PopularExpandableCheckboxConditionFilterHandler {
        return PopularExpandableCheckboxConditionFilterHandler(
            filter = filter,
            showAllTitle = showAllTitle,
            showPopularTitle = showPopularTitle,
            mapper = mapper,
            filterType = this.filterType,
            onFilterRemovedCallback = onFilterRemovedCallback
        )
    }
}
