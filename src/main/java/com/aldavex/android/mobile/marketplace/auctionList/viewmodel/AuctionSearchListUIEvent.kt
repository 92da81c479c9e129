/*
 * Closed set of events for the auction search list, modeled as a sealed class so a `when` over
 * them can be exhaustive without an else branch. Singleton objects mark actions with no payload,
 * and data classes carry the values an action needs.
 */
package com.aldavex.android.mobile.marketplace.auctionList.viewmodel

import com.aldavex.android.mobile.marketplace.auctionLane.models.EndedLaneSortType
import com.aldavex.android.mobile.marketplace.auctionList.view.AuctionListItem

sealed class AuctionSearchListUIEvent {
    data class OnViewSetup(val launchedFromTabs: Boolean) : AuctionSearchListUIEvent()
    object EmptyMessageFirstActionClicked : AuctionSearchListUIEvent()
    object EmptyMessageSecondActionClicked : AuctionSearchListUIEvent()
    object QuickSearchClicked : AuctionSearchListUIEvent()
    object RefreshCurrentListing : AuctionSearchListUIEvent()
    /**
     * Identifies the rendered item by id, with its status and source as raw strings.
     */
    data class OnAuctionItemRendered(
        val auctionId: Int,
        val auctionStatus: String,
        val source: String
    ) : AuctionSearchListUIEvent()
    /**
     * Carries the whole Content item rather than only its id.
     */
    data class ReserveMetBadgeSeen(val item: AuctionListItem.Content) : AuctionSearchListUIEvent()
    data class NearReserveBadgeSeen(val item: AuctionListItem.Content) : AuctionSearchListUIEvent()
    data class SortOptionSelected(val sortType: EndedLaneSortType) : AuctionSearchListUIEvent()
    data class CrossLaneSectionToggled(val isCollapsed: Boolean) : AuctionSearchListUIEvent()
    object EulaSubmitClicked : AuctionSearchListUIEvent()
    object RetryEulaClicked : AuctionSearchListUIEvent()
    object AuctionListTypesClicked : AuctionSearchListUIEvent()
}
