/*
 * Events the ended-auction list screen sends for actions on a single list item. Every case carries
 * that item, and WonOptionSelected also carries the chosen option as a string.
 */
package com.aldavex.android.mobile.viewmodels.auctionlist

import com.aldavex.android.mobile.fragments.myacv.endedlist.EndedAuctionListItem

sealed class EndedAuctionUIEvent {
    data class WonOptionSelected(val listItem: EndedAuctionListItem, val option: String) :
        EndedAuctionUIEvent()

    data class OnFinalizedClicked(val listItem: EndedAuctionListItem) : EndedAuctionUIEvent()
    data class WonOptionClicked(val listItem: EndedAuctionListItem) : EndedAuctionUIEvent()
    data class WonVehicleClicked(val listItem: EndedAuctionListItem) : EndedAuctionUIEvent()
}
