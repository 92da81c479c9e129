/*
 * Describes one selectable setting by id and title, with an optional description and its selected
 * state.
 */
package com.aldavex.android.mobile.usecase.model

data class Setting (
    val description: String?,
    val isSelected: Boolean,
    val title: String,
    val id: String,
)
