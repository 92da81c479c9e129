/*
 * Adds an optional subtitle, which rows show only when it is non-null.
 */
package com.aldavex.android.mobile.fragments

interface SingleSelectItemWithSubtitle : SingleSelectBottomSheetItem {
    val subtitle: String?
}
