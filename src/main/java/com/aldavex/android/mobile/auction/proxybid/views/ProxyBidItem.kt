package com.aldavex.android.mobile.auction.proxybid.views

/**
 * Sealed Class so the [ProxyBidAdapter] knows which [ProxyBidItem] is being used in the proxy
 * activity screen
 */
sealed class ProxyBidItem {
}
