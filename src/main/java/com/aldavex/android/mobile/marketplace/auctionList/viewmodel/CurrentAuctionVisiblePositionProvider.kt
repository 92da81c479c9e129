/*
 * Declares a single read-only Int position that implementers must supply.
 */
package com.aldavex.android.mobile.marketplace.auctionList.viewmodel

interface CurrentAuctionVisiblePositionProvider {
    val currentAuctionVisiblePosition: Int
}
