/*
 * Maps a server filter-type response to a DoublePointRangeFilterType, returning null unless both
 * minValue and maxValue are present.
 */
package com.aldavex.android.mobile.marketplace.search.models

import com.aldavex.android.remote.model.mp2.FilterTypeResponse

fun FilterTypeResponse.toDoublePointRangeFilterType(
    filterTypeServerId: FilterTypesServerIds,
    filterTypeValueType: FilterTypeValueType
): DoublePointRangeFilterType? {
    return if (
        this.minValue != null
        && this.maxValue != null
    ) {
        // A missing increment becomes 1 and missing inclusivity flags become false; the !! calls
        // below depend on the null check above.
        DoublePointRangeFilterType(
            this.filterType,
            filterTypeServerId,
            this.minValue!!,
            this.maxValue!!,
            this.increment ?: 1L,
            isMinInclusive = this.isMinInclusive ?: false,
            isMaxInclusive = this.isMaxInclusive ?: false,
            valueInputType = filterTypeValueType
        )
    } else {
        null
    }
}
