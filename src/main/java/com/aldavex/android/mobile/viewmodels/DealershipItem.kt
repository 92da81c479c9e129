package com.aldavex.android.mobile.viewmodels

/**
 * Convenience object for views, represents user's associated dealership / seller matching a given id.
 * @property id the id of the dealership based off of server id.
 * @property title the name of the dealership.
 * @property isSelected if this object represents the currently selected dealership.
 */
data class DealershipItem(
    val id: String = "",
    val title: String = "",
    val isSelected: Boolean = false
)
