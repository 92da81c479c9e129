/*
 * A closed set of UI events, each carrying the raw value a user entered or chose; because the
 * class is sealed, a when over it can cover every event without an else branch.
 */
package com.aldavex.android.mobile.viewmodels.newauctioncreation

import com.aldavex.android.repo.repositories.savedauction.AUCTION_LIGHT

sealed class SendAuctionUIEvent {
    data class SelectAuctionType(val autosell: Boolean) : SendAuctionUIEvent()
    /**
     * Prices arrive as unparsed strings, so converting them to numbers is left to whoever handles
     * the event.
     */
    data class ReservePriceInputEvent(val price: String) : SendAuctionUIEvent()
    data class ConfirmReserveInputEvent(val price: String) : SendAuctionUIEvent()
    data class AuctionLaneSelected(val lane: String): SendAuctionUIEvent()
    object ClearAuctionLane: SendAuctionUIEvent()

    data class AuctionAddressSelected(val addressId: Int) : SendAuctionUIEvent()

    data class AuctionDurationSelected(val durationId: String) : SendAuctionUIEvent()

    data class LaneChoiceSelected(val lane: String) : SendAuctionUIEvent()
    data class LightSelected(val light: AUCTION_LIGHT) : SendAuctionUIEvent()
    data class SendToAuctionEvent(val reserve: Int, val confirm: Int) : SendAuctionUIEvent()

    data class RecommendedPriceShown(val acvEstimateShown: Boolean) : SendAuctionUIEvent()
}
