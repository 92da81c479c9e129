/*
 * Holds the ordered tabs the list container shows. Each AuctionListView subtype marks one kind of
 * list and carries its display title, and ListContainerViewModel checks the subtype to set its
 * analytics flags.
 */
package com.aldavex.android.mobile.viewmodels.auctionlist

data class ListContainerViewState(
    val viewsToShow: List<AuctionListView>
) {
    sealed class AuctionListView(open val title: String) {
        data class Live(override val title: String) : AuctionListView(title)
        data class RunList(override val title: String) : AuctionListView(title)
        data class Ended(override val title: String) : AuctionListView(title)
    }
}
