/*
 * Describes one selectable entry by id and title; by default it is blank and unselected.
 */
package com.aldavex.android.mobile.viewmodels

data class StateItem(
    val id: String = "",
    val title: String = "",
    val isSelected: Boolean = false
)
