/*
 * Builds one checkbox per year from the filter type's minimum to its maximum, pre-checks the years
 * covered by earlier year ranges, and turns the checked years back into ranges. The map keyed by
 * year string holds the checkbox state: click events toggle entries, reset clears them, and
 * display order is the reverse of insertion, so the newest year comes first.
 */
package com.aldavex.android.mobile.marketplace.search.filters.filterDetail.handlers

import com.aldavex.android.mobile.marketplace.search.filters.filterDetail.view.FilterEvents
import com.aldavex.android.mobile.marketplace.search.models.FilterType
import com.aldavex.android.mobile.marketplace.search.models.FilterTypesServerIds
import com.aldavex.android.mobile.marketplace.search.models.SearchFilter
import timber.log.Timber

class YearCheckboxFilterHandler(filterType: FilterType, searchFilters: List<SearchFilter>) :
    FilterHandler {

    // We are using a linked hash map since we want to persist the insertion order.
    private val items: LinkedHashMap<String, FilterOptionItem.Checkbox>

    init {
        // Ensure min and max values are set
        val minValue = filterType.minValue
        val maxValue = filterType.maxValue
        if (minValue == null || maxValue == null) {
            throw IllegalStateException("min and max values must be set.")
        }

        // For a minimum of 2000 and a maximum of 2020, 20 / 0.75 truncates to 26, plus 10 gives an
        // initial capacity of 36.
        items = LinkedHashMap(((maxValue - minValue) / 0.75f).toInt() + 10, 0.75f) // Capacity sized for a load factor of 0.75 to avoid resizing.

        // Years covered by the searchFilter ranges start out checked
        val yearList = SearchFilter.getYearsFromRanges(searchFilters, minValue, maxValue)

        // The range includes both ends, so 2000..2002 gives three entries, and a year starts
        // checked only if yearList contains it.
        for(year in minValue..maxValue) {
            items[year.toString()] = FilterOptionItem.Checkbox(
                year.toString(),
                false,
                null,
                false,
                year.toString(),
                yearList.contains(year),
                false
            )
        }
    }

    override fun reset() {
        items.forEach { entry ->
            items[entry.key] = entry.value.copy(isChecked = false)
        }
    }

    override fun getOrderedItems(): List<FilterOptionItem> {
        // Entries inserted as 2000, 2001, 2002 come out as 2002, 2001, 2000.
        return items.values.toList().asReversed()
    }

    override fun onFilterEvent(filterEvent: FilterEvents) {
        if (filterEvent is FilterEvents.FilterOptionCheckBoxClicked) {
            // An id that matches no year key leaves the state unchanged and only logs a warning.
            val item = items[filterEvent.filter.id]
            if (item != null) {
                items[item.id] = item.copy(isChecked = !item.isChecked)
            } else {
                Timber.w(
                    "YearCheckboxFilterHandler: Filter Id not found: ${filterEvent.filter.id}"
                )
            }
        }
    }

    override fun getSelectedFilters(): List<SearchFilter> {
        val selectedYears =
            items.values.filter { it.isChecked }.mapNotNull { it.title?.toLong() }.toMutableList()
        return SearchFilter.createYearRanges(selectedYears)
    }

    override fun getFilterType(): String {
        return FilterTypesServerIds.YEAR.type
    }
}
