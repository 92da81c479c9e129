/*
 * Describes one sheet row: its shown title, its comparison id and its initial selection.
 */
package com.aldavex.android.mobile.fragments

interface SingleSelectBottomSheetItem {
    val title: String
    val id: String
    val isSelected: Boolean
}
