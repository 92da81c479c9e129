/*
 * Defines the user actions and data updates that the vehicle detail screen's view model receives,
 * most carrying the Auction or ids they concern. Being sealed, every subtype lives in this file,
 * so a when over the type can cover all cases without an else branch.
 */
package com.aldavex.android.mobile.auction.vehicleDetail.viewmodel

import com.aldavex.android.mobile.auction.Auction

sealed class CarViewUIEvent {

    data class LoadSellerInfo(val sellerDealerId: Int) : CarViewUIEvent()

    data class FullConditionReportClicked(val auction: Auction) : CarViewUIEvent()

    data class VinClicked(val auction: Auction) : CarViewUIEvent()
    data class OfferMade(val auction: Auction, val amount: String) : CarViewUIEvent()
    /**
     * Open classes here define no equals, so two instances compare by identity and each one sent
     * is distinct; the objects below are single shared instances carrying no data.
     */
    open class PendingOffersRequested : CarViewUIEvent()
    open class NearReserveShown : CarViewUIEvent()
    open class ReserveMetShown : CarViewUIEvent()
    object RemoveReserveClicked : CarViewUIEvent()
    open class ViewMerchandisingPackagesClicked : CarViewUIEvent()
    open class GetNegotiationHistory(val auction: Auction) : CarViewUIEvent()
    data class MakeOffer(val amount: Int, val auction: Auction) : CarViewUIEvent()
    open class ArbClaimSubmitted : CarViewUIEvent()
    object AddToWatchListClicked : CarViewUIEvent()
    data class LaunchedFromNotification(val auctionId: String, val messageType: String) :
        CarViewUIEvent()
    /**
     * auctionId may be null; shouldShowLoadingSpinner defaults to false, so callers that omit it
     * request the auction without a spinner.
     */
    data class RequestAuction(
        val auctionId: String?,
        val updateViewCount: Boolean,
        val polling: Boolean,
        val shouldShowLoadingSpinner: Boolean = false
    ) : CarViewUIEvent()

    /**
     * Referencing this class triggers a deprecation warning wherever it is used.
     */
    @Deprecated("Event called when a bid update message is received from pubnub.")
    data class AuctionRefreshed(val auction: Auction?) : CarViewUIEvent()

    data class AuctionLightsClicked(val auction: Auction) : CarViewUIEvent()
    data class BidClicked(val auction: Auction) : CarViewUIEvent()
    data class BidCancelled(val auction: Auction) : CarViewUIEvent()
    data class ProxyBidClicked(val auction: Auction) : CarViewUIEvent()
    open class RelaunchAuction : CarViewUIEvent()
    data class MakeOfferCancelled(val auction: Auction, val amount: Int) : CarViewUIEvent()
    data class MakeOfferModelViewed(val auction: Auction) : CarViewUIEvent()
    data class MakeOfferOpenClicked(val auction: Auction) : CarViewUIEvent()
    data class MakeOfferConfirmClicked(val auction: Auction) : CarViewUIEvent()
    data class MakeOfferConfirmCancelClicked(val auction: Auction) : CarViewUIEvent()
    open class BuyNowClicked(val floorPrice: Int) : CarViewUIEvent()
    class Bid:CarViewUIEvent()
    object ProxyBidLaunched : CarViewUIEvent()

    data class ReserveLabelUpdate(val label: String) : CarViewUIEvent()

    /**
     * Every count defaults to null, so a sender can set just one, e.g. CountsUpdate(bidCount = 3)
     * leaves viewCount and imageIndex null.
     */
    data class CountsUpdate(
        val viewCount: Int? = null,
        val bidCount: Int? = null,
        val imageIndex: Int? = null
    ): CarViewUIEvent()
}
