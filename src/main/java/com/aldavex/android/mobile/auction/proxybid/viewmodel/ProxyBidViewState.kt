/*
 * Holds an immutable snapshot of what the proxy bid screen shows: the title, auction info rows,
 * bid and confirmation inputs, proxy type options, a loading flag, button text and visibility
 * flags.
 */
package com.aldavex.android.mobile.auction.proxybid.viewmodel

import com.aldavex.android.mobile.auction.proxybid.views.AuctionInfoItem
import com.aldavex.android.mobile.auction.proxybid.views.ProxyBidButtonItem
import com.aldavex.android.mobile.auction.proxybid.views.ProxyBidInputItem
import com.aldavex.android.mobile.auction.proxybid.views.ProxyOptionItem

/**
 * Every field has a default, so ProxyBidViewState() is an empty, non-loading state with the
 * primary button disabled and no delete or auction-ended content; a changed state can be made with
 * the generated copy.
 */
data class ProxyBidViewState(
    val title: String = "",
    val auctionInfoItems: List<AuctionInfoItem> = emptyList(),
    val proxyBidInputItem: ProxyBidInputItem? = null,
    val confirmProxyBidInputItem: ProxyBidInputItem? = null,
    val proxyTypeOptionItems: List<ProxyOptionItem> = emptyList(),
    val isLoading: Boolean = false,
    val primaryActionButtonText: String = "",
    val deleteProxyButtonItem: ProxyBidButtonItem? = null,
    val showDeleteProxyButton: Boolean = false,
    val showDeleteConfirmationButton: Boolean = false,
    val isPrimaryActionButtonEnabled: Boolean = false,
    val showAuctionEndedScreenConfig: Boolean = false,
)
