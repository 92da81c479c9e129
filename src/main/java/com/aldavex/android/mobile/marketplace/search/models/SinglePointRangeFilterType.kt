/*
 * Builds one display string from the selected filters of this single-point range type, using the
 * type's own maxValue as the limit that means any distance.
 */
package com.aldavex.android.mobile.marketplace.search.models

import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.core.extensions.withCommas
import com.aldavex.android.mobile.R

/**
 * Range filter measured from a single point, such as a distance from a location.
 */
class SinglePointRangeFilterType(
    id: String,
    filterType: FilterTypesServerIds,
    minValue: Long,
    maxValue: Long,
    increment: Long = 1L,
    isMinInclusive: Boolean = false,
    isMaxInclusive: Boolean = false
) : FilterType(
    id,
    filterType,
    null,
    minValue,
    maxValue,
    false,
    increment,
    isMinInclusive,
    isMaxInclusive
) {
    override fun formatSearchFilters(
        searchFilters: List<SearchFilter>,
        resources: PlatformResources
    ): String {
        // Selections without a maxValue or a value are dropped, and the rest are joined with the
        // default comma-and-space separator.
        return searchFilters.filter { it?.type == filterType.type }.mapNotNull {
            return@mapNotNull it?.maxValue?.let { value ->
                it.value?.let { dynamicValue ->
                    if (value < maxValue!!) {
                        resources.getString(R.string.miles_from,
                            it.maxValue.withCommas(),
                            dynamicValue.toValueString()
                        )
                    } else {
                        resources.getString(R.string.any_from, dynamicValue.toValueString())
                    }
                }
            }
        }.joinToString {
            it
        }
    }
}
