/*
 * Defines the closed set of user actions the screen can send, so a `when` over them can be
 * exhaustive; actions with no payload are singletons, and the rest carry their data.
 */
package com.aldavex.android.mobile.transportOffPlatform.viewmodel

import com.aldavex.android.mobile.postAuctionFinalization.transportation.Transport
import com.aldavex.android.remote.model.transportmanagement.TransportSort

import java.util.ArrayList

sealed class TransportOffPlatformUIEvent {
    object OnRefresh: TransportOffPlatformUIEvent()
    /**
     * The page number is passed as given, with no range check here.
     */
    data class OnPaginate(val page: Int): TransportOffPlatformUIEvent()
    object OnGiveFeedbackClicked: TransportOffPlatformUIEvent()
    object OnGetQuoteClicked: TransportOffPlatformUIEvent()
    object OnScrollToTopTriggered: TransportOffPlatformUIEvent()
    /**
     * Pairs the chosen status list with a single sort choice.
     */
    data class OnFilterSortApplied(val selectionStatus: ArrayList<Transport>, val selectedSort: TransportSort): TransportOffPlatformUIEvent()
    object OnFilterSortCleared: TransportOffPlatformUIEvent()
    data class OnSearch(val query: String): TransportOffPlatformUIEvent()
}
