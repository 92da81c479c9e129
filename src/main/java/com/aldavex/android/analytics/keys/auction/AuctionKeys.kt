/*
 * Holds shared string keys for auction-related analytics parameters as compile-time constants.
 */
package com.aldavex.android.analytics.keys.auction

object AuctionKeys {

    const val KEY_AMOUNT: String = "amount"
    const val KEY_HIGH_BID_AMOUNT: String = "high_bid_amount"
    const val KEY_AUCTION_STATUS: String = "auction_status"
    const val KEY_ERROR: String = "error"

}
