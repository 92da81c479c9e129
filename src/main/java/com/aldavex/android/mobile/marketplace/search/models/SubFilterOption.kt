/*
 * Groups a filter's options with a flag for popular entries.
 */
package com.aldavex.android.mobile.marketplace.search.models

data class SubFilterOption(
    val id: String,
    val filterType: String,
    val options: List<FilterOption>? = null,
    val hasPopularOptions: Boolean
)
