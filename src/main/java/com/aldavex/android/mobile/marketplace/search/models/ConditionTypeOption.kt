/*
 * Groups several condition filter types under one titled, identified option.
 */
package com.aldavex.android.mobile.marketplace.search.models

data class ConditionTypeOption(
    val id: String,
    val filterType: String,
    val title: String,
    val filterTypes: List<ConditionFilterType>,
)
