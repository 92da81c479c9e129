/*
 * Describes a numeric filter with a minimum and a maximum bound, and turns chosen ranges into
 * display text. It gives FilterType fixed bounds, the increment and inclusivity flags, and no
 * options, then formats each matching search filter by the chosen value type.
 */
package com.aldavex.android.mobile.marketplace.search.models

import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.core.extensions.formatCurrency
import com.aldavex.android.core.extensions.withCommas

class DoublePointRangeFilterType(
    id: String,
    filterType: FilterTypesServerIds,
    minValue: Long,
    maxValue: Long,
    increment: Long = 1L,
    isMinInclusive: Boolean = false,
    isMaxInclusive: Boolean = false,
    private val valueInputType: FilterTypeValueType,
) : FilterType(
    id = id,
    filterType = filterType,
    options = null,
    minValue = minValue,
    maxValue = maxValue,
    hasPopularOptions = false,
    increment = increment,
    isMinInclusive = isMinInclusive,
    isMaxInclusive = isMaxInclusive) {
    override fun formatSearchFilters(searchFilters: List<SearchFilter>, resources: PlatformResources): String {
        // Only filters whose type matches this type's server type are kept, and they are joined
        // with ", ", so none gives an empty string.
        return searchFilters.filter { it.type == filterType.type }
            .joinToString(", ") { filter ->
                val min = filter.minValue ?: minValue!!
                // An unset bound on the filter falls back to the type's own bound.
                val max = filter.maxValue ?: maxValue!!
                // A lower bound at a non-zero minimum is shown as "<", an upper bound at the maximum as "+"
                val minChar = if (min == minValue && minValue != 0L) "<" else ""
                val maxChar = if (max == maxValue) "+" else ""
                val minView: String = min.getValueformatted()
                val maxView: String = max.getValueformatted()
                // With bounds 5 to 100 and NUMERIC, a filter from 5 to 50 gives "<5 - 50", 10 to
                // none gives "10 - 100+", and 20 to 20 gives "20".
                if (min != max) "$minChar$minView - $maxView$maxChar" else minView
            }
    }

    /**
     * Renders a bound as a plain integer, a comma-grouped number or a currency amount.
     */
    private fun Long.getValueformatted(): String {
        return  when (valueInputType) {
            FilterTypeValueType.NUMERIC -> this.toInt().toString()
            FilterTypeValueType.NUMERIC_COMMAS -> this.withCommas()
            FilterTypeValueType.CURRENCY_WHOLE -> this.formatCurrency(0)
        }
    }
}
