/*
 * Lane option whose canSell defaults true and canBuy false; only selected is mutable.
 */
package com.aldavex.android.repo.model.privatelane

data class LaneItem(
    val id: String = "",
    val displayName: String = "",
    val description: String = "",
    val canBuy: Boolean = false,
    val canSell: Boolean = true,
    var selected: Boolean = false,
)
