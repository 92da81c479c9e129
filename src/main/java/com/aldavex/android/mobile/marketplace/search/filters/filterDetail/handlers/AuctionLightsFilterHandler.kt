/*
 * Shows blue, yellow and green/red light filter groups as one flat checkbox list and turns the
 * checked boxes into search filters. The init block fills an insertion-ordered map with a title
 * row for each group, followed by that group's unchecked option boxes, so getOrderedItems keeps
 * the groups in order. Click events and reset replace stored checkboxes, and getSelectedFilters
 * reads the map against the original filter list.
 */
package com.aldavex.android.mobile.marketplace.search.filters.filterDetail.handlers

import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.marketplace.search.filters.filterDetail.view.FilterEvents
import com.aldavex.android.mobile.marketplace.search.models.FilterOption
import com.aldavex.android.mobile.marketplace.search.models.FilterType
import com.aldavex.android.mobile.marketplace.search.models.FilterTypesServerIds
import com.aldavex.android.mobile.marketplace.search.models.SearchFilter

class AuctionLightsFilterHandler(
    private val filters: List<FilterType>,
    private val checkBoxMapper: (FilterOption, Boolean, String?) -> FilterOptionItem.Checkbox,
    private val resources: PlatformResources,
    private val onFilterRemovedCallback: ((String) -> Unit)
): FilterHandler {
    /**
     * Keys are group ids for title rows and option ids for checkboxes; a repeated key overwrites
     * the earlier value but keeps its first position.
     */
    private val _items = LinkedHashMap<String, FilterOptionItem>()

    init {
        filters.forEach { filter ->
            _items[filter.id] = FilterOptionItem.GroupTitle(filter.id, getTitle(filter.filterType), null)
            filter.options?.let {
                _items.putAll(it.map { item -> item.id to checkBoxMapper(item, false, filter.id) })
            }
        }
    }

    private fun getTitle(id: FilterTypesServerIds): String {
        return when(id) {
            FilterTypesServerIds.BLUE_LIGHT -> resources.getString(R.string.filter_blue_light)
            FilterTypesServerIds.YELLOW_LIGHT -> resources.getString(R.string.filter_yellow_light)
            else -> resources.getString(R.string.filter_green_red_light)
        }
    }

    override fun reset() {
        // Writing to an existing key is not a structural change, so updating values during
        // iteration keeps the order; title rows are left as they are.
        _items.forEach {
            if (it.value is FilterOptionItem.Checkbox) {
                _items[it.key] = (it.value as FilterOptionItem.Checkbox).copy(isChecked = false)
            }
        }
    }

    override fun getOrderedItems(): List<FilterOptionItem> {
        return _items.values.toList()
    }

    override fun getFilterType(): String {
        return FilterTypesServerIds.CUSTOM_BLUE_GREEN_YELLOW_LIGHTS.type
    }

    override fun onFilterEvent(filterEvent: FilterEvents) {
        if (filterEvent is FilterEvents.FilterOptionCheckBoxClicked) {
            // The toggle uses the copy carried by the event, not the stored item, and the callback
            // fires only when that copy was checked, which means on unchecking.
            _items[filterEvent.filter.id] = filterEvent.filter.copy(isChecked = !filterEvent.filter.isChecked)
            if (filterEvent.filter.isChecked) {
                onFilterRemovedCallback(filterEvent.filter.id)
            }
        }
    }

    override fun getSelectedFilters(): List<SearchFilter> {
        val list = arrayListOf<SearchFilter>()
        // Each checked option takes its own group's type, while getFilterType reports one combined
        // type. A title row whose key matches an option id fails the safe cast and counts as
        // unchecked.
        filters.forEach { filter ->
            filter.options?.let { options ->
                list.addAll(options.filter { (_items[it.id] as? FilterOptionItem.Checkbox)?.isChecked == true }
                    .map { SearchFilter(id = it.id, type = filter.filterType.type, value = it.value) })
            }
        }
        return list
    }
}
