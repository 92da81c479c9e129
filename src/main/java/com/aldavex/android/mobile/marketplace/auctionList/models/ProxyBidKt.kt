/*
 * Maps the remote proxy bid model to the local ProxyBid, copying amount and persistent unchanged.
 */
@file:JvmName("ProxyBidKt")

package com.aldavex.android.mobile.marketplace.auctionList.models

import com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.auction.ProxyBid as RemoteProxyBid

fun RemoteProxyBid.toProxyBid() = ProxyBid(
    amount = amount,
    persistent = persistent
)
