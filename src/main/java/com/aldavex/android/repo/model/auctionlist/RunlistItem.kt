/*
 * Two row kinds for a run list: group headers with a total, and entries.
 */
package com.aldavex.android.repo.model.auctionlist

sealed class RunlistItem {
    data class GroupTitle(val title: String, val total: String) : RunlistItem()
    /**
     * Fields are var, so an entry can change in place.
     */
    data class Runlist(
        val id: Int,
        var carImage: String,
        var subtitle: String,
        var title: String,
        var group: String,
        var price: String,
        var showNoReserve : Boolean
    ) : RunlistItem()
}
