/*
 * Holds one sub filter of an auction lane; the parent lane reads its mutable selection and count,
 * and clears them.
 */
package com.aldavex.android.mobile.marketplace.auctionLane.models

data class AuctionLaneSubFilter(
    val id: String,
    val name: String,
    val listType: String,
    var isSelected: Boolean = false,
    var count: Int? = null,
    var logoUrl: String? = ""
) {
    /**
     * Clears both fields, while resetCount and resetSelected each clear only one.
     */
    fun reset() {
        isSelected = false
        count = null
    }

    fun resetCount() {
        count = null
    }

    fun resetSelected() {
        isSelected = false
    }
}
