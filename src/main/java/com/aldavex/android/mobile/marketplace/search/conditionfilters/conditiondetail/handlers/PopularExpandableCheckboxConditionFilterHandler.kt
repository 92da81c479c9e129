/*
 * Builds the ordered item list for a condition filter group whose options can be shown as only the
 * popular ones or as all of them. getOrderedItems emits the parent checkbox first. When the group
 * is expanded, it then adds the chosen options and a text link whose title names the other view.
 * Clicking the text link flips the popular flag, reset turns the flag on, and every other event
 * goes to the base group. A change to the flag only shows up the next time getOrderedItems is
 * called.
 */
package com.aldavex.android.mobile.marketplace.search.conditionfilters.conditiondetail.handlers

import com.aldavex.android.mobile.marketplace.search.filters.filterDetail.handlers.FilterOptionItem
import com.aldavex.android.mobile.marketplace.search.filters.filterDetail.view.FilterEvents
import com.aldavex.android.mobile.marketplace.search.models.ConditionFilterType
import com.aldavex.android.mobile.marketplace.search.models.ConditionOption
import java.util.UUID

/**
 * Expandable condition filter group whose options can be toggled between popular ones and all of them.
 */
internal class PopularExpandableCheckboxConditionFilterHandler(
    filter: ConditionOption,
    mapper: (
        option: ConditionOption,
        isSubItem: Boolean,
        parentId: String?
    ) -> FilterOptionItem.Checkbox,
    private val showAllTitle: String,
    private val showPopularTitle: String,
    filterType: ConditionFilterType,
    onFilterRemovedCallback: (String) -> Unit
) :
    ExpandableCheckboxConditionFilterGroup(
        filter,
        mapper,
        filterType,
        onFilterRemovedCallback
    ) {

    /**
     * Starts false, so all options are listed until reset or a link click sets it.
     */
    private var _showingConditionPopularOptions: Boolean = false

    /**
     * Created once so its random id stays the same across rebuilds of the list; later steps
     * replace only its title through copy.
     */
    private var expandConditionItemTextLink =
        FilterOptionItem.TextLink(UUID.randomUUID().toString(), "", parentConditionFilter.id, true)

    override fun getOrderedItems(): List<FilterOptionItem> {
        val items = arrayListOf<FilterOptionItem>()
        items.add(parentConditionFilter)
        // The reset flag only applies to the item that was just emitted.
        parentConditionFilter = parentConditionFilter.copy(isReset = false)
        if (isConditionExpanded) {
            val optionList = if (_showingConditionPopularOptions) {
                // The link offers the other view, so it reads showAllTitle while only popular
                // options are listed.
                expandConditionItemTextLink =
                    expandConditionItemTextLink.copy(title = showAllTitle)
                allOptions.values.filter { it.isPopular }
            } else {
                expandConditionItemTextLink =
                    expandConditionItemTextLink.copy(title = showPopularTitle)
                allOptions.values
            }
            items.addAll(optionList)
            items.add(expandConditionItemTextLink)
        }
        return items
    }

    override fun reset() {
        super.reset()
        _showingConditionPopularOptions = true
    }

    override fun onFilterEvent(
        filterEvent: FilterEvents
    ) {
        when (filterEvent) {
            is FilterEvents.FilterOptionTextLinkClicked ->
                toggleShowAllOptions()
            else ->
                super.onFilterEvent(filterEvent)
        }
    }

    private fun toggleShowAllOptions() {
        _showingConditionPopularOptions = !_showingConditionPopularOptions
    }

}
