/*
 * Groups a list of filter types under one titled, typed entry.
 */
package com.aldavex.android.mobile.marketplace.search.models

data class FilterTypeOption(
    val id: String,
    val filterType: FilterTypesServerIds,
    val title: String,
    val filterTypes: List<FilterType>
)
