/*
 * One dealership row with display text, an optional subtitle and a selection flag.
 */
package com.aldavex.android.mobile.viewmodels.payment

data class DealershipItem(
    val id: String,
    val text: String,
    val isSelected: Boolean,
    val subtitle: String?,
)
