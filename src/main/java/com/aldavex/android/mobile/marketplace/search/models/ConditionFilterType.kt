/*
 * Base type for condition filters, holding an identity, optional choices or numeric bounds, and a
 * popular-options flag.
 */
package com.aldavex.android.mobile.marketplace.search.models

abstract class ConditionFilterType(
    val id: String,
    val filterType: String,
    val options: List<ConditionOption>? = null,
    val minValue: Long? = null,
    val maxValue: Long? = null,
    val hasPopularOptions: Boolean,
) {
    /**
     * Subclasses turn the given filters into one display string.
     */
    abstract fun formatSearchFilters(searchFilters: List<SearchFilter>): String
}
