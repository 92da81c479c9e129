/*
 * Builds a comma-separated label of the selected choices of a multiple-choice filter from a list
 * of applied search filters. For each option whose value matches a filter of this filter's type,
 * it adds the option's display text. If a filter of that option's sub-filter type is also present,
 * it then adds the displays of the sub-options whose values appear anywhere in the list. Labels
 * follow option order, not filter order.
 */
package com.aldavex.android.mobile.marketplace.search.models

import com.aldavex.android.core.common.androidwrappers.PlatformResources

class MultipleChoiceFilterType(id: String, filterType: FilterTypesServerIds, options: List<FilterOption>, hasPopularOptions: Boolean) : FilterType(
    id = id,
    filterType = filterType,
    options = options,
    hasPopularOptions = hasPopularOptions
) {
    override fun formatSearchFilters(
        searchFilters: List<SearchFilter>,
        resources: PlatformResources
    ): String {
        val optionStrings = mutableListOf<String>()
        // Throws if options is null.
        options!!.forEach { option ->
            for (filter in searchFilters) {
                if (filter.type == filterType.type && filter.value == option.value) {
                    optionStrings.add(option.display)
                    // Append the displays of any selected sub-filter options belonging to this option
                    for (subFilter in searchFilters) {
                        if (subFilter.type == option.subFilter?.filterType) {
                            for (subOption in option.subFilter!!.options!!) {
                                for (subFilterValue in searchFilters) {
                                    // Matches on value alone, whatever the filter's type.
                                    if (subFilterValue.value == subOption.value) {
                                        optionStrings.add(subOption.display)
                                        break
                                    }
                                }
                            }
                            break
                        }
                    }
                    // Stops at the first matching filter, so a duplicated filter adds the option's
                    // label only once.
                    break
                }
            }
        }
        return optionStrings.joinToString(separator = formatCommaSeparator)
    }

    companion object {
        private const val formatCommaSeparator = ", "
    }
}
