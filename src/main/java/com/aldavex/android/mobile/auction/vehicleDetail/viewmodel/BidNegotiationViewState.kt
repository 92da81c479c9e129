/*
 * Holds the negotiation panel's display state as mutable fields: two title and value text pairs,
 * text for one button, flags for showing two buttons, an auction action and two offer-status
 * flags.
 */
package com.aldavex.android.mobile.auction.vehicleDetail.viewmodel

/**
 * A default instance has empty texts, every flag false and soldAuction as its action.
 */
data class BidNegotiationViewState(
    var negotiateDisplayTitle1: String = "",
    var negotiateDisplayValue1: String = "",
    var negotiateDisplayTitle2: String = "",
    var negotiateDisplayValue2: String = "",
    var negateString: String = "",
    var hasNegotiateButton: Boolean = false,
    var hasNegateButton: Boolean = false,
    var auctionActions: AuctionActions = AuctionActions.soldAuction,
    var canRespondToOffer: Boolean = false,
    var hasPendingOffer: Boolean = false
)
