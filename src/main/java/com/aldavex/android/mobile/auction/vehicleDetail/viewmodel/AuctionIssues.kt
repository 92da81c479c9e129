/*
 * Counts auction issues only as none, one, or more than one.
 */
package com.aldavex.android.mobile.auction.vehicleDetail.viewmodel

enum class AuctionIssues {
    NONE,
    ONE,
    MULTIPLE
}
