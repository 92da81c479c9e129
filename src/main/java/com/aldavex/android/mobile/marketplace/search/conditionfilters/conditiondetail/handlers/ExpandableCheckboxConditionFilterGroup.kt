/*
 * Models one condition option as a parent checkbox plus an insertion-ordered map of child
 * checkboxes, which are listed only while the group is expanded. Filter events either toggle
 * expansion or toggle a checkbox. Checking a child also checks the parent, and unchecking the
 * parent or a child reports the affected id through onFilterRemovedCallback. The state held here
 * (the parent item, the child map and the expanded flag) is read back by getOrderedItems for
 * display and by getSelectedFilters, which turns only a checked parent into a SearchFilter.
 */
package com.aldavex.android.mobile.marketplace.search.conditionfilters.conditiondetail.handlers

import com.aldavex.android.mobile.marketplace.search.filters.filterDetail.handlers.FilterHandler
import com.aldavex.android.mobile.marketplace.search.filters.filterDetail.handlers.FilterOptionItem
import com.aldavex.android.mobile.marketplace.search.filters.filterDetail.view.FilterEvents
import com.aldavex.android.mobile.marketplace.search.models.ConditionFilterType
import com.aldavex.android.mobile.marketplace.search.models.ConditionOption
import com.aldavex.android.mobile.marketplace.search.models.SearchFilter

import java.util.LinkedHashMap

internal open class ExpandableCheckboxConditionFilterGroup(
    val filter: ConditionOption,
    private val mapper: (ConditionOption, Boolean, String?) -> FilterOptionItem.Checkbox,
    private val filterType: ConditionFilterType,
    private val onFilterRemovedCallback: (String) -> Unit
) : FilterHandler {

    /**
     * Toggled by FilterOptionExpanded events and cleared by reset; it decides whether children
     * appear in getOrderedItems.
     */
    protected var isConditionExpanded = false
    private val initialMapCapacity = 25
    /**
     * Protected and empty at construction; the LinkedHashMap keeps children in insertion order,
     * which is the order they are listed when expanded.
     */
    protected val allOptions = LinkedHashMap<String, FilterOptionItem.Checkbox>(initialMapCapacity)
    /**
     * Starts unchecked with null as the third mapper argument; each toggle replaces it with a copy
     * instead of changing it in place.
     */
    var parentConditionFilter: FilterOptionItem.Checkbox = mapper(filter, false, null)

    override fun getOrderedItems(): List<FilterOptionItem> {
        val items: MutableList<FilterOptionItem> = mutableListOf()

        // The parent always comes first, whether the group is collapsed or not.
        items.add(parentConditionFilter)
        if (isConditionExpanded) {
            items.addAll(allOptions.values)
        }
        return items
    }

    private fun onFilterSelected(item: FilterOptionItem.Checkbox) {
        if (item.id == parentConditionFilter.id) {
            // Clicked on the parent
            val isChecked = !parentConditionFilter.isChecked
            parentConditionFilter = parentConditionFilter.copy(isChecked = isChecked)

            if (isChecked.not()) {
                // deselect all of its children
                // Unchecking the parent reports its id once and unchecks every child, so children
                // never stay checked under an unchecked parent.
                onFilterRemovedCallback(parentConditionFilter.id)
                allOptions.keys.forEach { key ->
                    val filter = allOptions[key]!!
                    allOptions[key] = filter.copy(isChecked = false)
                }
            }
            return
        }

        //Clicked on children
        allOptions[item.id]?.let { clickedFilterOption ->
            val wasAlreadySelected = clickedFilterOption.isChecked.not()
            // wasAlreadySelected holds the child's new checked state, which is true when the child
            // was unchecked before the click; ids not in allOptions are ignored by the let above.
            allOptions[item.id] = clickedFilterOption.copy(isChecked = wasAlreadySelected)

            // Example: with parent and child unchecked, one click checks both; a second click
            // unchecks only the child and reports its id, and the parent stays checked.
            if (wasAlreadySelected) {
                // If we are selecting a child, we want to make sure that the parent is also checked
                if (clickedFilterOption.isChecked.not()) {
                    parentConditionFilter = parentConditionFilter.copy(isChecked = wasAlreadySelected)
                }
            } else {
                // We deselected one of the children, notify that it was removed
                onFilterRemovedCallback(clickedFilterOption.id)
            }
        }
    }

    override fun reset() {
        // isReset marks the parent as reset; unlike unchecking by click, reset reports nothing
        // through onFilterRemovedCallback.
        parentConditionFilter = parentConditionFilter.copy(isChecked = false, isReset = true)
        allOptions.keys.forEach { key ->
            val filter = allOptions[key]!!
            allOptions[key] = filter.copy(isChecked = false)
        }

        isConditionExpanded = false
    }

    override fun onFilterEvent(filterEvent: FilterEvents) {
        // Events other than expand and checkbox click are ignored.
        when (filterEvent) {
            is FilterEvents.FilterOptionExpanded -> isConditionExpanded = !isConditionExpanded
            is FilterEvents.FilterOptionCheckBoxClicked -> onFilterSelected(filterEvent.filter)
            else -> {}
        }
    }

    override fun getSelectedFilters(): List<SearchFilter> {
        val allFilters = mutableListOf<SearchFilter>()
        // Add the parent condition if it's selected
        if (parentConditionFilter.isChecked) {
            // Only the parent becomes a SearchFilter, built from the ConditionOption's id and
            // value with the section fixed to conditions; checked children are not reported here.
            allFilters.add(
                SearchFilter(
                    id = filter.id,
                    type = filterType.filterType,
                    value = filter.value,
                    section = "conditions"
                )
            )
        }
        return allFilters
    }

    override fun getFilterType(): String {
        return filterType.filterType
    }
}
