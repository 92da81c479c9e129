/*
 * Holds one marketplace auction listing: its vehicle details, timing, pricing and negotiation
 * state. The flags derived from status and the nullable fields are computed once, at construction.
 * Because copy() runs the constructor again, those flags are recomputed from the new values.
 * Status pill codes and the proxy-bid rule are checked by methods, so those results follow the
 * current clock or the pill list on each call.
 */
package com.aldavex.android.mobile.marketplace.auctionList.models

import com.aldavex.android.core.constants.auction.AuctionStatus
import com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.auction.NegotiationInfo
import com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.auction.PendingOffer

data class Auction(
    val id: Int,

    val year: Int,
    val make: String,
    val model: String,
    val trim: String?,
    val drivetrain: String,

    val odometer: Int = 0,
    val location: String = "",
    val startTime: Long = 0L,
    val endTime: Long = 0L,

    val image: String = "",

    val price: Int = 0,
    val noReserve: Boolean = false,
    val reserveMet: Boolean = false,
    val viewed: Boolean = false,
    val floorPrice: Int = 0,
    val status: String,
    val highestBid: Int? = null,
    val statusPills: List<String> = listOf(),
    val canFinalize: Boolean = false,
    val canMakeOffer: Boolean = false,
    val canPurchaseNow: Boolean = false,
    val isPrivate: Boolean = false,
    val proxyBid: ProxyBid? = null,
    val isAutoSell: Boolean = false,
    val vin: String = "",
    val auctionLights: List<String> = listOf(),
    val privateMakeOfferTime: Long? = null,
    val pendingOffer: PendingOffer? = null,
    val previewShowStartPrice: Boolean = false,
    val privateAuctionPhase: String? = null,
    val showReserve: Boolean = false,
    val negotiationInfo: NegotiationInfo? = null,
    val isOnWatchList: Boolean = false,
    val orderCode: String? = null,
    val cylinders: Int? = null
) {
    companion object {
        const val CONST_PREVIEW_LANE_PHASE = "preview"
    }

    val isOfferPending: Boolean = pendingOffer != null

    val offerAmount: Int? = pendingOffer?.amount

    /**
     * Status checks lowercase both sides, so a status differing only in case from the
     * AuctionStatus value still matches.
     */
    val isActive: Boolean = status.lowercase() == AuctionStatus.ACTIVE.status.lowercase()

    val isRunList: Boolean = status.lowercase() == AuctionStatus.RUN_LIST.status.lowercase()

    val isNoReservePreview: Boolean =
        status.lowercase() == AuctionStatus.PREVIEW.status.lowercase()

    val isCounterSent: Boolean = status.lowercase() == AuctionStatus.COUNTER_SENT.status.lowercase()

    val inNegotiation: Boolean = negotiationInfo != null

    /**
     * High bid is shown while the auction is active, or once it can be finalized whatever its
     * status.
     */
    val showHighBid: Boolean = isActive || canFinalize

    /**
     * Falls back to the listed price when no bid exists, e.g. highestBid null with price 5000
     * gives 5000.
     */
    val currentPrice: Int = highestBid ?: price

    fun isEnded(): Boolean {
        // endTime is in seconds and is scaled to milliseconds to compare with the clock; the
        // auction counts as ended at its exact end instant.
        return (endTime * 1000L) - System.currentTimeMillis() <= 0
    }

    // The proxy bid is kept while it covers the current price, or while it is
    // exactly 100 below it on an active auction where the user has been outbid.
    fun computedProxyBid(): ProxyBid? {
        val highBid = highestBid ?: price
        val isStatusActive = status.lowercase() == AuctionStatus.ACTIVE.status.lowercase()
        val isOutbid = isStatusActive && hasOutBidPill()
        val bidAmount = proxyBid?.amount ?: 0
        // Example: a high bid of 5000 with a proxy of 4900 keeps the proxy only when the auction
        // is active and the out_bid pill is present. A missing proxy counts as 0, and the result
        // is then the null proxy either way.
        return if (bidAmount >= highBid) {
            proxyBid
        } else if (highBid - bidAmount == 100 && isOutbid) {
            proxyBid
        } else {
            null
        }
    }


    /**
     * Pill checks are exact, case-sensitive matches against the codes in statusPills.
     */
    fun hasHighBidderPill(): Boolean {
        return statusPills.contains("high_bidder")
    }

    fun hasOutBidPill(): Boolean {
        return statusPills.contains("out_bid")
    }

    fun hasCounterReceivedPill(): Boolean {
        return statusPills.contains("received_last_negotiation")
    }

    fun hasCounterSentPill(): Boolean {
        return statusPills.contains("sent_last_negotiation")
    }

    fun hasProxyScheduledPill(): Boolean {
        return statusPills.contains("proxy_scheduled")
    }

    fun hasReserveMetPill(): Boolean {
        return statusPills.contains("reserve_met")
    }

    fun hasNoReservePill(): Boolean {
        return statusPills.contains("no_reserve")
    }

    fun hasNearReservePill(): Boolean {
        return statusPills.contains("near_reserve")
    }

    fun isPostAuction(): Boolean {
        // Since && binds tighter than ||, canPurchaseNow counts only on an active private auction,
        // while canFinalize or canMakeOffer alone suffice.
        return canFinalize || canMakeOffer || canPurchaseNow && isActive && isPrivate
    }
}
