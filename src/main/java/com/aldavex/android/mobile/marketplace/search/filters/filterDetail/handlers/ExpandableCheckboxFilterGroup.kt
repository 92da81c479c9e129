/*
 * Manages one parent checkbox and the optional child checkboxes of its sub-filter, shown collapsed
 * or expanded. onFilterEvent routes expand events to a visibility toggle and clicks to
 * onFilterSelected, which keeps the parent and its children consistent. getSelectedFilters returns
 * nothing unless the parent is checked; otherwise it returns the parent plus its checked children.
 */
package com.aldavex.android.mobile.marketplace.search.filters.filterDetail.handlers

import com.aldavex.android.mobile.marketplace.search.filters.filterDetail.view.FilterEvents
import com.aldavex.android.mobile.marketplace.search.models.FilterOption
import com.aldavex.android.mobile.marketplace.search.models.FilterType
import com.aldavex.android.mobile.marketplace.search.models.SearchFilter

open class ExpandableCheckboxFilterGroup(
    val filter: FilterOption,
    private val mapper: (FilterOption, Boolean, String?) -> FilterOptionItem.Checkbox,
    private val filterType: FilterType,
    private val onFilterRemovedCallback: ((String) -> Unit)
): FilterHandler {
    protected var isExpanded: Boolean = false
    private val initialMapCapacity = 25
    protected val allOptions = LinkedHashMap<String, FilterOptionItem.Checkbox>(initialMapCapacity)

    /**
     * Reassigned on every change, because checkbox items are replaced by copies rather than
     * changed in place.
     */
    var parentFilter: FilterOptionItem.Checkbox = mapper(filter, false, null)

    init {
        filter.subFilter?.options?.let {
            allOptions.putAll(it.map { subFilter -> subFilter.id to mapper(subFilter, true, parentFilter.id) })
        }
    }

    /**
     * The parent always comes first, and the children follow only while the group is expanded.
     */
    override fun getOrderedItems(): List<FilterOptionItem> {
        val list = arrayListOf<FilterOptionItem>()
        list.add(parentFilter)
        if (isExpanded) {
            list.addAll(allOptions.values)
        }
        return list
    }

    /**
     * Unchecking the parent reports only the parent id and clears every child, while checking it
     * leaves the children as they were. Checking a child also checks the parent, and unchecking a
     * child reports the child id but leaves the parent checked. Clicks on ids not in allOptions
     * are ignored.
     */
    private fun onFilterSelected(item: FilterOptionItem.Checkbox) {
        if (item.id == parentFilter.id) {
            val isChecked = !parentFilter.isChecked
            parentFilter = parentFilter.copy(isChecked = isChecked)
            if (!isChecked) {
                onFilterRemovedCallback(parentFilter.id)
                allOptions.forEach { (id, chkBox) ->
                    allOptions[id] = chkBox.copy(isChecked = false)
                }
            }
        } else {
            allOptions[item.id]?.let { chkBox ->
                val isChecked = !chkBox.isChecked
                allOptions[item.id] = chkBox.copy(isChecked = isChecked)

                if (isChecked) {
                    if (!chkBox.isChecked) {
                        parentFilter = parentFilter.copy(isChecked = isChecked)
                    }
                } else {
                    onFilterRemovedCallback(chkBox.id)
                }
            }
        }
    }

    override fun reset() {
        // Besides clearing every box, reset flags the parent with isReset and collapses the group.
        parentFilter = parentFilter.copy(isChecked = false, isReset = true)
        allOptions.forEach { (id, chkBox) ->
            allOptions[id] = chkBox.copy(isChecked = false)
        }
        isExpanded = false
    }

    override fun getFilterType(): String {
        return filterType.filterType.type
    }

    override fun onFilterEvent(filterEvent: FilterEvents) {
        if (filterEvent is FilterEvents.FilterOptionExpanded) {
            isExpanded = !isExpanded
        } else if (filterEvent is FilterEvents.FilterOptionCheckBoxClicked) {
            onFilterSelected(filterEvent.filter)
        }
    }

    override fun getSelectedFilters(): List<SearchFilter> {
        // Example: with the parent checked and children A, B, C of which A and C are checked, the
        // result is three filters: the parent first, then A and C in sub-filter order.
        if (!parentFilter.isChecked) { return listOf() }

        val list = mutableListOf(SearchFilter(
            type = filterType.filterType.type,
            id = filter.id,
            value = filter.value
        ))

        val subFilterList = filter.subFilter?.let { tmpSubFilter ->
            tmpSubFilter.options?.filter { allOptions[it.id]?.isChecked == true }?.map {
                SearchFilter(
                    filter.id,
                    it.id,
                    tmpSubFilter.filterType,
                    it.value
                )
            }
        } ?: listOf()
        list.addAll(subFilterList)

        return list
    }
}
