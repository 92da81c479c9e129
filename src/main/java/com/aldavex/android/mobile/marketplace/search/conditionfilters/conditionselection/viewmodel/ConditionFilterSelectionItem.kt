/*
 * Holds display data for one condition filter row; its companion builds the subtitle by letting
 * each filter type of the option format the active filters and joining the results.
 */
package com.aldavex.android.mobile.marketplace.search.conditionfilters.conditionselection.viewmodel

import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.marketplace.search.models.ConditionTypeOption
import com.aldavex.android.mobile.marketplace.search.models.SearchFilter

data class ConditionFilterSelectionItem (
    val title: String,
    val subTitle: String,
    val type: String,
    val filterTypeOptionId: String,
    val isReadOnly: Boolean
){
    companion object {
        private const val formatCommaSeparator = ", "

        fun createSubTextForFilterType(
            filterTypeOption: ConditionTypeOption,
            filters: List<SearchFilter>,
            resources: PlatformResources
        ): String {
            // Null or blank results are dropped, so no stray separator appears; if all of them
            // drop out, the result is "()".
            val subTitleStr = filterTypeOption.filterTypes.mapNotNull { filterType ->
                filterType.formatSearchFilters(filters)?.takeIf { it.isNotBlank() }
            }.joinToString(formatCommaSeparator)

            // Only a joined text of exactly "0" maps to the all string; results "a" and "b" give
            // "(a, b)".
            return if (subTitleStr == "0") {
                resources.getString(R.string.all)
            } else {
                "($subTitleStr)"
            }
        }
    }
}
