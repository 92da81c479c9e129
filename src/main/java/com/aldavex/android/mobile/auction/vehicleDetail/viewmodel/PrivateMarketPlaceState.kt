package com.aldavex.android.mobile.auction.vehicleDetail.viewmodel

/**
 * View state object representing the current Private Marketplace Phase
 */
data class PrivateMarketPlaceState(
    /**
     * If true, a "BID" button should be shown along with High Bid and
     * Bid Now Price. Additionally, auction timer should be visible
     */
    var canBid: Boolean = false,

    /**
     * If true, a "Proxy BID" button should be shown along with High Bid and
     * High Bid Time Remaining. Additionally, auction timer should be visible
     */
    var canProxyBid: Boolean = false,

    /**
     * If true, a "Buy Now" button should be shown
     */
    var canBuyNow: Boolean = false,

    var shouldPop:Boolean = false,

    /**
     * If true, a "Make Offer" button should be visible in the lane phase
     */
    var canMakeOffer: Boolean = false,

    /**
     * If true, a lane has been assigned to the user but the auction is not currently running
     */
    var isClosed: Boolean = false,

    /**
     * If true, a lane has been assigned and it is currently in lane
     */
    var isMakeOffer: Boolean = false,

    /**
     * If true, a lane has been assigned and it is currently in bin phase
     */
    var isBuyNow: Boolean = false,

    /**
     * If true, a lane has been assigned and it has ended
     */
    var isEnded: Boolean = false,

    /**
     * If true, the listing has been killed and no further action should be
     * taken on this listing
     */
    val canKill:Boolean =false




)
