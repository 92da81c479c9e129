/*
 * Lists the two bid strategies: HOLD and SWIPE.
 */
package com.aldavex.android.mobile.auction.vehicleDetail.viewmodel

enum class BidStrategy {
    HOLD,
    SWIPE,
}
