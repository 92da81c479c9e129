/*
 * Abstract base for a filter definition from the server: its options or its numeric range with a
 * step and inclusive bounds, plus a formatter that each subclass supplies for the selected
 * filters.
 */
package com.aldavex.android.mobile.marketplace.search.models

import com.aldavex.android.core.common.androidwrappers.PlatformResources

abstract class FilterType (
    val id: String,
    val filterType: FilterTypesServerIds,
    val options: List<FilterOption>? = null,
    val minValue: Long? = null,
    val maxValue: Long? = null,
    val hasPopularOptions: Boolean,
    val increment: Long? = 1L,
    val isMinInclusive: Boolean? = null,
    val isMaxInclusive: Boolean? = null
    ) {

    //Client-specific method
    abstract fun formatSearchFilters(
        searchFilters: List<SearchFilter>,
        resources: PlatformResources
    ): String

    companion object {
        const val DISTANCE_FROM_ZIP_MIN_DISTANCE = 1L
        /**
         * Clamps a distance lower bound to at least 1: null or 0 gives 1, and 5 stays 5.
         */
        fun toDistanceMinValue (minValue: Long?): Long {
            return if (minValue != null && minValue > DISTANCE_FROM_ZIP_MIN_DISTANCE) {
                minValue
            } else DISTANCE_FROM_ZIP_MIN_DISTANCE
        }
    }
}
