/*
 * Condition filter whose summary is the number of its options that the given search filters
 * select.
 */
package com.aldavex.android.mobile.marketplace.search.models

class MultipleChoiceConditionFilterType (
    id: String,
    filterType: String,
    options: List<ConditionOption>,
    hasPopularOptions: Boolean
) : ConditionFilterType(id = id, filterType = filterType, options = options, hasPopularOptions = hasPopularOptions) {

    override fun formatSearchFilters(
        searchFilters: List<SearchFilter>
    ): String {
        val displayedFilterValues: MutableList<String> = mutableListOf()
        // Each option counts once because of the break, so filters with values a, a and d against
        // options a, b and c give "1".
        options!!.forEach { option ->
            for (filter in searchFilters) {
                if (filter.value == option.value) {
                    displayedFilterValues.add(option.display)
                    break
                }
            }
        }
        // Shows how many options are selected
        return displayedFilterValues.size.toString()
    }
}
