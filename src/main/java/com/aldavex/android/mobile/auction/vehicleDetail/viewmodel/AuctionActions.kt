/*
 * Names the actions that an auction's vehicle detail can take.
 */
package com.aldavex.android.mobile.auction.vehicleDetail.viewmodel

enum class AuctionActions {
    soldAuction,
    none,
    bidding,
    continue_negotiating,
    ready_transit,
    relaunch,
    done,
    download_bos,
    make_offer,
    buy_now
}
