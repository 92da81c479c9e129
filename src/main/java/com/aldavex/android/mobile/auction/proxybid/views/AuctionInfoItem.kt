/*
 * One row of auction info: a diff key, a title and a value.
 */
package com.aldavex.android.mobile.auction.proxybid.views

data class AuctionInfoItem(val key: String, val title: String, val value: String)
