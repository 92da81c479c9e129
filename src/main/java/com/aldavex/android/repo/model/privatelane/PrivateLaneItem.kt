/*
 * One private lane entry with buy and sell permissions and a mutable selection flag.
 */
package com.aldavex.android.repo.model.privatelane

data class PrivateLaneItem(
    val id: String = "",
    val displayName: String = "",
    val description: String = "",
    val canBuy: Boolean = false,
    val canSell: Boolean = true,
    var selected: Boolean = false
)
