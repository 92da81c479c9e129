package com.aldavex.android.mobile.auction.vehicleDetail.viewmodel

/**
 * Fields are mutable vars, so copies from copy() share no state but callers may change an instance
 * in place. Defaults describe a sold auction with no button shown.
 */
data class BidNegotiationViewState(
    var bidLabelText: String = "",
    var bidText: String = "",
    var timerLabelText: String = "",
    var timerText: String = "",
    var actionButtonText: String = "",
    var isActionButtonEnabled: Boolean = false,
    var showActionButton: Boolean = false,
    var auctionAction: AuctionActions = AuctionActions.soldAuction,
    var showCounterNotice: Boolean = false,
    var showOfferNotice: Boolean = false
)
