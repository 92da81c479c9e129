/*
 * Adds a popular/all toggle to an expandable checkbox group. When expanded, it emits the parent
 * header, then either only the popular checkboxes or all of them, then a text link whose title
 * offers the other view. Link clicks flip the mode, and every other event goes to the base group.
 * The header's reset flag is cleared right after it is emitted.
 */
package com.aldavex.android.mobile.marketplace.search.filters.filterDetail.handlers

import com.aldavex.android.mobile.marketplace.search.filters.filterDetail.view.FilterEvents
import com.aldavex.android.mobile.marketplace.search.models.FilterOption
import com.aldavex.android.mobile.marketplace.search.models.FilterType
import java.util.UUID

class PopularExpandableCheckboxFilterHandler(
    filter: FilterOption,
    mapper: (option: FilterOption, isSelected: Boolean, type: String?) -> FilterOptionItem.Checkbox,
    private val showAllTitle: String,
    private val showPopularTitle: String,
    filterType: FilterType,
    onFilterRemovedCallback: (filterId: String) -> Unit
) : ExpandableCheckboxFilterGroup(filter, mapper, filterType, onFilterRemovedCallback) {

    private var _showingPopularOptions: Boolean
    private var expandItemTextLink: FilterOptionItem.TextLink


    init {
        // Created with an empty title; getOrderedItems sets the real title before the link is ever
        // emitted.
        expandItemTextLink = FilterOptionItem.TextLink(UUID.randomUUID().toString(), "", parentFilter.id, true)
        // Popular-only view is the start state only when the sub-filter reports popular options;
        // otherwise all options are shown.
        _showingPopularOptions = filter.subFilter?.hasPopularOptions ?: false
    }

    override fun getOrderedItems(): List<FilterOptionItem> {
        val items = mutableListOf<FilterOptionItem>()

        items.add(parentFilter)
        // The reset flag only applies to the item that was just emitted.
        parentFilter = parentFilter.copy(isReset = false)
        if (isExpanded) {
            val expandedOptions: Collection<FilterOptionItem.Checkbox> =
                    if(_showingPopularOptions) {
                        // In popular mode the link offers the full list, and in full mode it
                        // offers the popular subset.
                        expandItemTextLink = expandItemTextLink.copy(title = showAllTitle)
                        allOptions.values.filter { it.isPopular }
                    } else {
                        expandItemTextLink = expandItemTextLink.copy(title = showPopularTitle)
                        allOptions.values
                    }
            items.addAll(expandedOptions)
            items.add(expandItemTextLink)
        }
        return items
    }

    override fun reset() {
        super.reset()
        // Unlike init, reset always returns to popular mode, whether or not popular options exist.
        _showingPopularOptions = true
    }

    override fun onFilterEvent(filterEvent: FilterEvents) {
        when(filterEvent) {
            is FilterEvents.FilterOptionTextLinkClicked -> {
                // Only the mode flips here; the visible list changes on the next getOrderedItems
                // call.
                toggleShowAllOptions()
            }
            else -> {
                super.onFilterEvent(filterEvent)
            }
        }
    }

    private fun toggleShowAllOptions() {
        _showingPopularOptions = !_showingPopularOptions
    }
}
