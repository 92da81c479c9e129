/*
 * Interprets an EndedAuction for the user whose ids were stored in it. The status string is turned
 * into an AuctionStatus. Role checks compare the seller, high-bidder, negotiator and offer ids
 * against the stored user and dealer ids. getAuctionPrice, getAuctionStatus, getAlertIcon and
 * isAlertVisible combine these checks per status. All are plain reads except getAuctionStatus,
 * which can set statusVisible to false, so statusVisible is only meaningful after that call.
 */
package com.aldavex.android.mobile.usecase.mappers.auctionlist.auctionhandlers

import com.aldavex.android.core.constants.auction.AuctionStatus
import com.aldavex.android.remote.model.auctionlist.Badge
import com.aldavex.android.remote.model.auctionlist.TitleInfo
import com.aldavex.android.remote.model.auctionlist.TransportInfo
import com.aldavex.android.repo.model.auctionlist.EndedAuction
import com.aldavex.android.repo.model.enums.AuctionAlert
import com.aldavex.android.repo.model.enums.AuctionState

/**
 * Wraps an [EndedAuction] and derives its displayed price, state and alert
 * for the current user.
 */
class EndedAuctionHandler(private val auction: EndedAuction) {

    val carName: String = auction.vehicleName
    val carImage: String? = auction.imageUrl
    val auctionId: Int = auction.id
    /**
     * The status text is uppercased before valueOf, so "ended_accepted" maps to ENDED_ACCEPTED. A
     * non-blank string with no matching constant throws IllegalArgumentException while the handler
     * is being constructed.
     */
    val auctionStatus: AuctionStatus = if (auction.status.isNotBlank()) {
        AuctionStatus.valueOf(auction.status.uppercase())
    } else {
        AuctionStatus.BLANK
    }
    val mileage: Int = auction.odometer
    val vin: String = auction.vin
    val endTime: Long = auction.endTime
    val highBidDealerId: Int? = auction.highBidderDealerId
    /**
     * This starts true and only getAuctionStatus writes it, always to false. Nothing resets it, so
     * later calls never restore it.
     */
    var statusVisible: Boolean = true
    val isFinalized: Boolean = auction.finalized
    val titleInfo: TitleInfo? = auction.titleInfo
    val isPrivateLaneAuctionNotTitle: Boolean = auction.isPrivateLaneAuctionNoTitle
    val transportInfo: TransportInfo? = auction.transportInfo
    val badges: List<Badge> =auction.badges
    val negotiationEndTime: Long? = auction.negotiationEndTime

    /**
     * The three declined statuses also appear in isDeclined, so a declined auction satisfies both
     * checks.
     */
    fun isAuctionInNegotiation() : Boolean {
        return when (auctionStatus) {
            AuctionStatus.COUNTER_SENT,
            AuctionStatus.AWAITING_ACCEPTANCE,
            AuctionStatus.COUNTER_ORIGINAL_DECLINED,
            AuctionStatus.ENDED_DECLINED,
            AuctionStatus.COUNTER_DECLINED -> true
            else -> false
        }
    }

    fun isAuctionAccepted() : Boolean {
        return when (auctionStatus) {
            AuctionStatus.ENDED_ACCEPTED,
            AuctionStatus.COUNTER_ACCEPTED,
            AuctionStatus.COUNTER_ORIGINAL_ACCEPTED -> true
            else -> false
        }
    }

    fun isAuctionEnded() : Boolean {
        return when (auctionStatus) {
            AuctionStatus.ENDED_NOBID,
            AuctionStatus.ENDED_KILLED,
            AuctionStatus.ENDED_UNWOUND -> true
            else -> false
        }
    }

    fun isDeclined() : Boolean {
        return when (auctionStatus) {
            AuctionStatus.COUNTER_ORIGINAL_DECLINED,
            AuctionStatus.ENDED_DECLINED,
            AuctionStatus.COUNTER_DECLINED -> true
            else -> false
        }
    }

    /**
     * isSeller and isBuyer are exact complements, so exactly one is true for any auction. Both
     * compare dealer ids, which means any user of the selling dealer counts as seller.
     */
    fun isSeller() = auction.sellerDealerId != null && auction.sellerDealerId == auction.dealerId

    fun isBuyer() = auction.sellerDealerId == null || auction.sellerDealerId != auction.dealerId

    /**
     * This check is narrower than isSeller: it compares the seller's user id with the current
     * user, not the dealer ids.
     */
    fun isNegotiator() = auction.sellerUserId != null && auction.sellerUserId == auction.userId

    fun isHighBidder() = auction.highBidderId != null && auction.highBidderId == auction.userId

    fun isUserLastNegotiator() : Boolean {
        return auction.lastNegotiationUserId != null && auction.lastNegotiationUserId == auction.userId
    }

    fun isOfferMaker() : Boolean {
       return auction.offerUserId != null && auction.offerUserId == auction.userId
    }

    fun hasOffer() : Boolean  {
        return auction.offerAmount != null
    }

    fun isWinner(): Boolean {
        return auction.highBidderId != null && auction.highBidderId == auction.userId
    }

    /**
     * Amounts are visible to the selling dealer or the high-bidding user. Their callers use this
     * to choose the negotiated price over the public one.
     */
    fun canSeeNegotiationAmounts(): Boolean {
        return isSeller() || isWinner()
    }

    /**
     * Example for COUNTER_SENT with highBid 5000 and lastNegotiated 5500: a seller sees 5500 and
     * any other user sees 5000. If there is no high bid, floorPrice is the fallback.
     */
    fun getAuctionPrice() : Int {
        return when (auctionStatus) {
            AuctionStatus.COUNTER_SENT,
            AuctionStatus.COUNTER_DECLINED -> {
                var amount = auction.highBidAmount ?: auction.floorPrice
                if (canSeeNegotiationAmounts()) {
                    auction.lastNegotiatedAmount?.let { negotiatedAmount ->
                        amount = negotiatedAmount
                    }
                }
                amount
            }
            AuctionStatus.AWAITING_ACCEPTANCE -> {
                auction.highBidAmount ?: auction.floorPrice
            }
            // If canSeeNegotiationAmounts is false, isSeller is false and isBuyer is true, so
            // every such user reaches the floorPrice branch. The final branch is reached only by a
            // seller or winner when no negotiated amount exists.
            AuctionStatus.COUNTER_ORIGINAL_DECLINED,
            AuctionStatus.ENDED_DECLINED -> {
                val lastNegotiatedAmount = auction.lastNegotiatedAmount
                if (lastNegotiatedAmount != null && canSeeNegotiationAmounts()) {
                    lastNegotiatedAmount
                } else if(isBuyer() && canSeeNegotiationAmounts().not()) {
                    auction.floorPrice
                } else {
                    auction.highBidAmount ?: auction.floorPrice
                }
            }
            AuctionStatus.ENDED_ACCEPTED,
            AuctionStatus.COUNTER_ACCEPTED,
            AuctionStatus.COUNTER_ORIGINAL_ACCEPTED -> {
                auction.highBidAmount ?: auction.floorPrice
            }
            AuctionStatus.ENDED_NOBID,
            AuctionStatus.ENDED_KILLED,
            AuctionStatus.ENDED_UNWOUND -> {
                // Ended auctions with no sale show buyers the floor price and sellers the start
                // price.
                if (isBuyer()) auction.floorPrice else auction.startPrice
            }
            AuctionStatus.RUN_LIST -> {
                 auction.startPrice
            }
            else -> {
                 auction.startPrice
            }
        }
    }

    /**
     * Roles are tried in a fixed order: seller first, then high bidder, then any pending offer,
     * then status alone. A user whose dealer sells and who also holds the high bid therefore gets
     * the seller mapping.
     */
    fun getAuctionStatus(): AuctionState {
        return if (isSeller()) {
            when (auctionStatus) {
                AuctionStatus.COUNTER_SENT,
                AuctionStatus.AWAITING_ACCEPTANCE -> {
                    // The result is PENDING only when this exact user is the seller user and also
                    // sent the last negotiation. A colleague at the same dealer, or the seller
                    // after the buyer's move, gets ACTION_NEEDED.
                    if (isNegotiator() && isUserLastNegotiator()) {
                        AuctionState.PENDING
                    } else {
                        AuctionState.ACTION_NEEDED
                    }
                }

                AuctionStatus.COUNTER_ORIGINAL_DECLINED,
                AuctionStatus.ENDED_DECLINED,
                AuctionStatus.ENDED_NOBID,
                AuctionStatus.ENDED_KILLED,
                AuctionStatus.ENDED_UNWOUND -> {
                    AuctionState.UNSOLD
                }

                AuctionStatus.COUNTER_DECLINED -> {
                    AuctionState.FINAL_OFFER
                }

                AuctionStatus.ENDED_ACCEPTED,
                AuctionStatus.COUNTER_ACCEPTED,
                AuctionStatus.COUNTER_ORIGINAL_ACCEPTED -> {
                    statusVisible = false
                    if (auction.finalized) AuctionState.SOLD_COMPLETED else AuctionState.SOLD
                }
                else -> {
                    AuctionState.UNKNOWN
                }
            }
        } else if (isHighBidder()) {
            when (auctionStatus) {
                AuctionStatus.COUNTER_SENT -> {
                    if (isUserLastNegotiator()) {
                        AuctionState.OFFER_PENDING
                    } else {
                        AuctionState.ACTION_NEEDED
                    }
                }

                AuctionStatus.AWAITING_ACCEPTANCE -> {
                    AuctionState.OFFER_PENDING
                }
                AuctionStatus.COUNTER_ORIGINAL_DECLINED,
                AuctionStatus.ENDED_DECLINED -> {
                    AuctionState.MAKE_OFFER
                }

                AuctionStatus.COUNTER_DECLINED -> {
                    AuctionState.FINAL_OFFER
                }

                AuctionStatus.ENDED_ACCEPTED,
                AuctionStatus.COUNTER_ACCEPTED,
                AuctionStatus.COUNTER_ORIGINAL_ACCEPTED -> {
                    // A won auction that is not yet finalized stays ACTION_NEEDED with its status
                    // visible. Only a finalized one hides the status.
                    if (auction.finalized) {
                        statusVisible = false
                        AuctionState.WON_COMPLETE
                    } else {
                        AuctionState.ACTION_NEEDED
                    }
                }
                else -> {
                    AuctionState.UNKNOWN
                }
            }
        } else if (hasOffer()) {
            // For users who are neither seller nor high bidder, any pending offer yields PENDING
            // whatever the status.
            AuctionState.PENDING
        } else if (auctionStatus == AuctionStatus.ENDED_NOBID
            || auctionStatus == AuctionStatus.ENDED_KILLED
            || auctionStatus == AuctionStatus.ENDED_UNWOUND
        ) {
            if (isSeller()) AuctionState.UNSOLD else AuctionState.MAKE_OFFER
        } else if (isDeclined()) {
            AuctionState.UNSOLD
        } else if (isAuctionAccepted()) {
            statusVisible = false
            AuctionState.SOLD
        } else {
            AuctionState.PENDING
        }
    }

    /**
     * Only COUNTER_SENT and COUNTER_DECLINED can produce ACTION_NEEDED. A user who is neither high
     * bidder nor seller user gets ACTION_NEEDED here, while isAlertVisible returns false for that
     * same user.
     */
    fun getAlertIcon() : AuctionAlert {
        return if (isHighBidder()) {
            when (auctionStatus) {
                AuctionStatus.COUNTER_SENT,
                AuctionStatus.COUNTER_DECLINED -> {
                    if (isUserLastNegotiator()) AuctionAlert.NONE else AuctionAlert.ACTION_NEEDED
                }
                else -> AuctionAlert.NONE
            }
        } else {
            when (auctionStatus) {
                AuctionStatus.COUNTER_SENT,
                AuctionStatus.COUNTER_DECLINED -> {
                    if (isNegotiator() && isUserLastNegotiator()) AuctionAlert.NONE else AuctionAlert.ACTION_NEEDED
                }
                else -> AuctionAlert.NONE
            }
        }
    }

    /**
     * For the two counter statuses, visibility follows whether the user has to respond. A high
     * bidder sees the alert unless they made the last move. Anyone else sees it only if they are
     * the seller user and did not make the last move.
     */
    fun isAlertVisible() : Boolean {
        return if (isHighBidder()) {
            when (auctionStatus) {
                AuctionStatus.COUNTER_SENT,
                AuctionStatus.COUNTER_DECLINED -> !isUserLastNegotiator()
                else -> false
            }
        } else {
            when (auctionStatus) {
                AuctionStatus.COUNTER_SENT,
                AuctionStatus.COUNTER_DECLINED -> {
                    return isNegotiator() && !isUserLastNegotiator()
                }
                else -> false
            }
        }
    }
}
