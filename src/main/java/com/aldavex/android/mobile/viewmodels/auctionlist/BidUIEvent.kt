/*
 * User actions for BidViewModel; PlaceBid is the only one defined.
 */
package com.aldavex.android.mobile.viewmodels.auctionlist

sealed class BidUIEvent {
        object PlaceBid : BidUIEvent()
}
