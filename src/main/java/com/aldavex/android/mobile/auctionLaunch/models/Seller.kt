/*
 * Holds a seller, described only by an optional nullable dealer.
 */
package com.aldavex.android.mobile.auctionLaunch.models

data class Seller(
    val dealer: Dealer?
)
