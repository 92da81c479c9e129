/*
 * Dealer entry with a name, an id that defaults to -1, an address and a mutable selection flag.
 */
package com.aldavex.android.repo.model.dealership

data class DealerItem(
    val name: String = "",
    val id: Int = -1,
    var isSelected: Boolean = false,
    var address: String = ""
)
