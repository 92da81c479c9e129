/*
 * Describes each input the proxy bid screen can send its view model. One setup event carries the
 * auction and bid values, edit and option events carry the changed item, and an error event wraps
 * a throwable. The parameterless object events stand for clicks and resume.
 */
package com.aldavex.android.mobile.auction.proxybid.viewmodel

import com.aldavex.android.mobile.auction.proxybid.AuctionLaneTypes
import com.aldavex.android.mobile.auction.proxybid.views.ProxyBidInputItem
import com.aldavex.android.mobile.auction.proxybid.views.ProxyOptionItem

sealed class ProxyBidUIEvent {
    /**
     * Only runListStartTime may be null; every other starting value must be given when the event
     * is built.
     */
    data class InitState(
        val auctionId: Int,
        val vehicleTitle: String,
        val auctionLaneType: AuctionLaneTypes,
        val bidAmount: Int,
        val proxyBidAmount: Int,
        val proxyBidInterval: Int,
        val runListStartTime: String?,
        val isPersistent: Boolean,
        val allowEditingPendingProxy: Boolean
    ): ProxyBidUIEvent()
    data class ProxyBidItemTextChanged(val item: ProxyBidInputItem) : ProxyBidUIEvent()
    data class ProxyTypeOptionSelected(val item: ProxyOptionItem): ProxyBidUIEvent()
    data class OnError(val error: Throwable) : ProxyBidUIEvent()
    /**
     * As objects, these events carry no data and each is one shared instance, so matching by type
     * is enough.
     */
    object PrimaryProxyClicked: ProxyBidUIEvent()
    object DeleteProxyClicked: ProxyBidUIEvent()
    object ManageProxyClicked: ProxyBidUIEvent()
    object CancelClicked: ProxyBidUIEvent()
    object BackButtonClicked: ProxyBidUIEvent()
    object OnResume: ProxyBidUIEvent()
}
