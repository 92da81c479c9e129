/*
 * Models one row of a filter selection list, and its companion builds a row's subtitle by asking
 * each filter type of an option to format the current search filters.
 */
package com.aldavex.android.mobile.marketplace.search.filters.filterSelection.viewmodel

import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.marketplace.search.models.FilterTypeOption
import com.aldavex.android.mobile.marketplace.search.models.FilterTypesServerIds
import com.aldavex.android.mobile.marketplace.search.models.SearchFilter

data class FilterSelectionItem(
    val title: String,
    val subTitle: String,
    val type: FilterTypesServerIds,
    val filterTypeOptionId: String,
    val isReadOnly: Boolean
) {
    companion object {
        private const val formatCommaSeparator = ", "

        /**
         * Blank formatted parts are dropped before joining, so two types giving "Red" and ""
         * produce "Red", not "Red, ".
         */
        fun createSubTextForFilterType(
            filterTypeOption: FilterTypeOption,
            filters: List<SearchFilter>,
            resources: PlatformResources
        ): String =
            filterTypeOption.filterTypes.mapNotNull { filterType ->
                filterType.formatSearchFilters(filters, resources).takeIf { it.isNotBlank() }
            }.joinToString(separator = formatCommaSeparator).ifEmpty {
                // Reached when every part is blank or the option has no filter types.
                resources.getString(R.string.all)
            }
    }
}
