/*
 * Declares a holder for the current ProxyState, display strings, a currency formatter, and queries
 * and setters over that state.
 */
package com.aldavex.android.mobile.auction.proxybid.viewmodel

import com.aldavex.android.core.common.androidwrappers.CurrencyFormatter

interface ProxyStateManager {
    val proxyBidTitle: String
    val currencyFormatter: CurrencyFormatter
    val timeRemainingTitle: String
    val primaryButtonText: String

    /**
     * The state can only be replaced as a whole, since ProxyState has no mutable fields.
     */
    var proxyState: ProxyState

    fun hasProxy(): Boolean
    fun isLiveAuction(): Boolean
    /**
     * The feature flag comes from the caller.
     */
    fun showDeleteProxyButton(allowProxyCancellationFF: Boolean): Boolean
    fun setAuctionEnded()
    fun fragmentShownCount(): Int
    fun setShowDeleteProxyConfirmation(showDeleteProxyConfirmation: Boolean)
}
