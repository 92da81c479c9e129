/*
 * Events for the list container: selecting one of the auction list tabs, or going to a list with a
 * type string and live, run-list and ended flags that ListContainerViewModel sends on as
 * analytics.
 */
package com.aldavex.android.mobile.viewmodels.auctionlist

sealed class ListContainerUIEvent {
    data class OnAuctionListSelected(val auctionListView: ListContainerViewState.AuctionListView) :
        ListContainerUIEvent()

    data class NavigateToList(
        val type: String,
        val runList: Boolean,
        val live: Boolean,
        val ended: Boolean
    ) : ListContainerUIEvent()
}
