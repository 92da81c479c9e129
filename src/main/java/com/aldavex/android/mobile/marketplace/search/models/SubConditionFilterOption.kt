/*
 * Groups a condition filter's options with a flag for popular entries.
 */
package com.aldavex.android.mobile.marketplace.search.models

data class SubConditionFilterOption(
    val id: String,
    val filterType: String,
    val options: List<ConditionOption>? = null,
    val hasPopularOptions: Boolean
)
