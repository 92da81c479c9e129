/*
 * One selectable condition choice: its identifier, shown label and typed value.
 */
package com.aldavex.android.mobile.marketplace.search.models

data class ConditionOption(
    val id: String,
    val display: String,
    val value: DynamicValue
)
