package com.aldavex.android.mobile.activity.carview

import com.aldavex.android.mobile.auction.Auction

/**
 * UI events of the car view screen.
 */
sealed class CarViewUIEvent {
    /**
     * Carview just launched by notification
     */
    data class LaunchedFromNotification(val auctionId: String) : CarViewUIEvent()

    /**
     * Carview launched from a market report
     */
    data class LaunchedFromMarketReport(val auctionId: Int) : CarViewUIEvent()

    /**
     * Event that needs to be called on certain occassions when auction details must be refreshed.
     * @param updateViewCount Update view count after auction details refresh. Should be invoked at
     * most once for a carview activity unless requests for auction details are duplicated across
     * multiple activities.
     * @param polling Whether the event came from polling OR requests triggered when a bid update
     * websocket message is received. This parameter will be set to true for these cases. User
     * initiated requests for auction details will have this parameter set to false.
     */
    data class RequestAuction(val auctionId: String?, val updateViewCount: Boolean, val polling: Boolean) : CarViewUIEvent()

    /**
     * Occurs when entire auction object must be replaced with a new auction object.
     */
    @Deprecated(message = "Event called when making legacy get auction details api call on activity and when a bid update message is received.")
    data class AuctionRefreshed(val auction: Auction?) : CarViewUIEvent()

    /**
     * Occurs when a bid is made.
     */
    class Bid : CarViewUIEvent()

    /**
     * Reserve Label changed
     */
    data class ReserveLabelUpdate(val label: String) : CarViewUIEvent()

    /**
     * Occurs when a counts update message from the server is received
     */
    data class CountsUpdate(val viewCount: Int? = null, val bidCount: Int? = null, val imageIndex: Int? = null) : CarViewUIEvent()

    /**
     * Occurs when Auction Lights title was clicked
     */
    data class AuctionLightsClicked(val auction: Auction) : CarViewUIEvent()

    /**
     * Event called from "details" tab when vin was clicked
     */
    data class VinClicked(val auction: Auction) : CarViewUIEvent()

    /**
     * Occurs when a bid dialog click is cancelled
     */
    data class BidCancelled(val auction: Auction) : CarViewUIEvent()

    /**
     * Occurs when a carview ProxyBidController is made visible from a CarViewActivity button click
     */
    data class ProxyBidClicked(val auction: Auction) : CarViewUIEvent()

    /**
     * Occurs when the ProxyBidController bid button is clicked
     */
    data class BidClicked(val auction: Auction) : CarViewUIEvent()

    /**
     * Reported when a photo is swiped. If isCarView is false, it was from the offer dialog
     */
    data class PhotoSwiped(val auction: Auction?, val swipedCount: Int, val isCarView: Boolean) : CarViewUIEvent()

    /**
     * Reported when offer make dialog is cancelled
     */
    data class MakeOfferCancelled(val auction: Auction, val amount: Int) : CarViewUIEvent()

    /**
     * Reported when the make offer button is clicked
     */
    data class MakeOfferClicked(val auction: Auction) : CarViewUIEvent()

    /**
     * Reported when a photo within an auction is viewed; can occur multiple times
     * with the same photo name
     */
    data class PhotoViewed(val auction: Auction, val photoName: String) : CarViewUIEvent()

    /**
     * Reported when a user successfully creates a new offer.
     */
    data class OfferMade(val auction: Auction, val amount: String) : CarViewUIEvent()

    /**
     * Reported when the Full condition report button is tapped, this can happen
     * more than once
     */
    data class FullConditionReportClicked(val auction: Auction) : CarViewUIEvent()

    /**
     * Reported when an auction is viewed
     */
    @Deprecated(message = "AuctionViewed UI event only called on deprecated code that makes api calls on carview activity")
    data class AuctionViewed(val auction: Auction, val auctionMessage: String?) : CarViewUIEvent()
}
