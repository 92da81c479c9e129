/*
 * Dealership entry with an integer id and name, unselected unless isSelected is set.
 */
package com.aldavex.android.mobile.viewmodels.runsheet

data class DealershipItem(
    val id: Int,
    val name: String,
    val isSelected: Boolean = false,
)
