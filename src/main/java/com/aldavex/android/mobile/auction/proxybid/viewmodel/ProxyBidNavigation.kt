/*
 * Lists the navigation requests the proxy bid view model can make: show a message, close proxy
 * fragments by count, exit, or open settings.
 */
package com.aldavex.android.mobile.auction.proxybid.viewmodel

sealed class ProxyBidNavigation {
    data class ShowProxyMessage(val message: String): ProxyBidNavigation()
    data class CloseAllProxyFragments(val currentFragmentCount: Int): ProxyBidNavigation()
    object ExitCurrentFragment: ProxyBidNavigation()
    object NavigateToSettings: ProxyBidNavigation()
}
