/*
 * A selectable filter choice with its typed value, an optional nested sub-filter and a popularity
 * flag.
 */
package com.aldavex.android.mobile.marketplace.search.models

data class FilterOption(
    val id: String,
    val display: String,
    val value: DynamicValue,
    val subFilter: SubFilterOption? = null,
    val isPopular: Boolean = false
)
