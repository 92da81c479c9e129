/*
 * Data row for a titled button in the proxy-bid list, identified by key.
 */
package com.aldavex.android.mobile.auction.proxybid.views

data class ProxyBidButtonItem(val key: String, val title: String): ProxyBidItem()
