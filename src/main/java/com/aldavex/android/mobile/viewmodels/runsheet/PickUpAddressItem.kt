/*
 * A value holder with id, name and a selection flag; isSelected is false when the caller omits it.
 */
package com.aldavex.android.mobile.viewmodels.runsheet

data class PickUpAddressItem(
    val id: String,
    val name: String,
    val isSelected: Boolean = false
)
