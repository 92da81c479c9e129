/*
 * Wraps one EndedAuction and derives what a list row shows for it: a status enum parsed from its
 * status string, role checks that compare the auction's dealer and user ids, a displayed price, an
 * AuctionState label, and an alert icon with its visibility. The price, label and alert methods
 * all branch on those role checks, mainly whether the user is seller, high bidder or neither.
 * getAuctionStatus also writes statusVisible, so that field reflects a row only after that call.
 */
package com.aldavex.android.repo.mappers.auctionlist.auctionhandlers

import com.aldavex.android.core.constants.auction.AuctionStatus
import com.aldavex.android.core.constants.auction.AuctionStatus.*
import com.aldavex.android.repo.model.auctionlist.EndedAuction
import com.aldavex.android.repo.model.enums.AuctionAlert
import com.aldavex.android.repo.model.enums.AuctionState
import com.aldavex.android.repo.model.enums.AuctionState.*

/**
 * Maps API data to be exposed to UI consumers
 */
class EndedAuctionHandler(private val auction: EndedAuction) {


    /**
     * Contains common fields shared between ended auctions
     */
    val carName = auction.vehicleName
    val carImage = auction.imageUrl
    val auctionId = auction.id
    // A blank status maps to BLANK. Any other value is upper-cased and matched by enum name, so
    // "counter_sent" becomes COUNTER_SENT, and a name with no matching constant makes valueOf
    // throw IllegalArgumentException while the handler is being constructed.
    val auctionStatus: AuctionStatus =
        if (auction.status.isNotBlank()) AuctionStatus.valueOf(auction.status.uppercase()) else AuctionStatus.BLANK
    val mileage = auction.odometer
    // Starts true and is only ever set to false, by some sold, won and accepted branches of
    // getAuctionStatus; nothing sets it back to true.
    var statusVisible = true

    // The three declined statuses count as still in negotiation along with the two open-counter
    // ones, so every status isDeclined accepts is also accepted here.
    fun isAuctionInNegotiation(): Boolean {

        when (auctionStatus) {
            AuctionStatus.COUNTER_SENT,
            AuctionStatus.AWAITING_ACCEPTANCE,
            AuctionStatus.COUNTER_ORIGINAL_DECLINED,
            AuctionStatus.ENDED_DECLINED,
            AuctionStatus.COUNTER_DECLINED -> return true

            else -> return false
        }
    }

    fun isAuctionAccepted(): Boolean {
        when (auctionStatus) {
            ENDED_ACCEPTED,
            COUNTER_ACCEPTED,
            COUNTER_ORIGINAL_ACCEPTED -> return true

            else -> return false
        }
    }

    // Covers only endings without a sale; declined and accepted endings return false here.
    fun isAuctionEnded(): Boolean {
        when (auctionStatus) {
            ENDED_NOBID,
            ENDED_KILLED,
            ENDED_UNWOUND -> return true

            else -> return false
        }
    }

    fun isDeclined(): Boolean {
        when (auctionStatus) {
            COUNTER_ORIGINAL_DECLINED,
            ENDED_DECLINED,
            COUNTER_DECLINED -> return true
            else -> return false
        }
    }

    // A null sellerDealerId never makes a seller, and isBuyer is the exact negation of this check,
    // so each auction is either seller or buyer for this user.
    fun isSeller(): Boolean {
        val sellerDealerId = auction.sellerDealerId
        val dealerId = auction.dealerId
        return sellerDealerId != null && sellerDealerId == dealerId
    }

    fun isBuyer(): Boolean {
        val sellerDealerId = auction.sellerDealerId
        val dealerId = auction.dealerId
        return sellerDealerId == null || sellerDealerId != dealerId
    }

    // Unlike isSeller, this matches on user ids, so isSeller can be true while this is false when
    // the dealer ids match but the user ids differ.
    fun isNegotiator(): Boolean {
        val sellerUserId = auction.sellerUserId
        val userId = auction.userId
        return sellerUserId != null && sellerUserId == userId
    }

    fun isHighBidder(): Boolean {
        val highBidderId = auction.highBidderId
        val userId = auction.userId
        return highBidderId != null && highBidderId == userId
    }

    fun isUserLastNegotiator(): Boolean {
        val lastNegotiationUserId = auction.lastNegotiationUserId
        val userId = auction.userId
        return lastNegotiationUserId != null && lastNegotiationUserId == userId
    }

    fun isOfferMaker(): Boolean {
        val offerUserId = auction.offerUserId
        val userId = auction.userId
        return offerUserId != null && offerUserId == userId
    }

    fun hasOffer(): Boolean {
        return auction.offerAmount != null
    }

    // Same test as isHighBidder.
    fun isWinner(): Boolean {
        val highBidderId = auction.highBidderId
        val userId = auction.userId
        return highBidderId != null && highBidderId == userId
    }

    // Decides in getAuctionPrice whether a last negotiated amount may be shown.
    fun canSeeNegotiationAmounts(): Boolean {
        return isSeller() || isWinner()
    }


    // Picks the row price by status, with each branch falling back through nullable amounts to
    // floorPrice or startPrice. For example, with COUNTER_SENT, a seller with lastNegotiatedAmount
    // null and highBidAmount 9000 sees 9000; if highBidAmount is also null, the result is
    // floorPrice.
    fun getAuctionPrice(): Int {

        return when (auctionStatus) {
            AWAITING_ACCEPTANCE ->
                auction.highBidAmount ?: auction.floorPrice

            COUNTER_SENT, COUNTER_DECLINED ->
                if (canSeeNegotiationAmounts()) {
                    auction.lastNegotiatedAmount ?: auction.highBidAmount ?: auction.floorPrice
                } else {
                    auction.highBidAmount ?: auction.floorPrice
                }


            // A viewer who can see negotiation amounts gets the last negotiated amount when one
            // exists. A buyer who is not the high bidder gets floorPrice. The else case is reached
            // only by a seller or winner with no negotiated amount, who gets the high bid or
            // floorPrice.
            AuctionStatus.COUNTER_ORIGINAL_DECLINED, ENDED_DECLINED -> {
                if (auction.lastNegotiatedAmount != null && canSeeNegotiationAmounts()) {
                    auction.lastNegotiatedAmount!!
                } else if (isBuyer() && !canSeeNegotiationAmounts()) {
                    auction.floorPrice
                } else
                    auction.highBidAmount ?: auction.floorPrice

            }
            AuctionStatus.ENDED_ACCEPTED,
            AuctionStatus.COUNTER_ACCEPTED,
            AuctionStatus.COUNTER_ORIGINAL_ACCEPTED
            -> auction.highBidAmount ?: auction.floorPrice
            // Endings without a sale show buyers floorPrice and sellers startPrice.
            AuctionStatus.ENDED_NOBID,
            AuctionStatus.ENDED_KILLED,
            AuctionStatus.ENDED_UNWOUND -> {
                if (isBuyer()) {
                    auction.floorPrice
                } else {
                    auction.startPrice
                }
            }
            // RUN_LIST and every status not listed above fall back to startPrice.
            AuctionStatus.RUN_LIST -> auction.startPrice
            else
            -> auction.startPrice
        }
    }


    // Roles are checked in order: seller first, then high bidder, then everyone else. A seller who
    // is also the high bidder therefore gets seller labels.
    fun getAuctionStatus(): AuctionState {
        return if (isSeller()) {


            when (auctionStatus) {
                COUNTER_SENT,
                AWAITING_ACCEPTANCE -> {
                    // A seller-side viewer waits with PENDING only when they are the negotiator
                    // and made the last negotiation; any other seller viewer gets ACTION_NEEDED.
                    if (isNegotiator() && isUserLastNegotiator()) {
                        PENDING
                    } else
                        ACTION_NEEDED

                }
                ENDED_DECLINED, COUNTER_ORIGINAL_DECLINED,
                ENDED_NOBID, ENDED_KILLED, ENDED_UNWOUND -> UNSOLD

                COUNTER_DECLINED -> FINAL_OFFER



                ENDED_ACCEPTED,
                COUNTER_ACCEPTED,
                COUNTER_ORIGINAL_ACCEPTED -> {
                    // Both sold branches hide the status, so finalized only switches the label
                    // between SOLD_COMPLETED and SOLD.
                    if (auction.finalized) {
                        statusVisible = false
                        SOLD_COMPLETED
                    } else {
                        statusVisible = false
                        SOLD
                    }
                }

                else -> UNKNOWN

            }
        } else if (isHighBidder()) {            // buyer


            // This branch is for high bidders who are not sellers. An accepted but unfinalized
            // auction asks them for action and leaves statusVisible unchanged.
            when (auctionStatus) {

                AWAITING_ACCEPTANCE -> AuctionState.OFFER_PENDING
                COUNTER_SENT -> {
                    if (isUserLastNegotiator()) {
                        AuctionState.OFFER_PENDING
                    } else {
                        ACTION_NEEDED
                    }
                }

                COUNTER_DECLINED -> FINAL_OFFER


                COUNTER_ORIGINAL_DECLINED, ENDED_DECLINED -> MAKE_OFFER

                ENDED_ACCEPTED, COUNTER_ACCEPTED, COUNTER_ORIGINAL_ACCEPTED -> {
                    if (auction.finalized) {
                        statusVisible = false
                        WON_COMPLETE
                    } else {
                        ACTION_NEEDED
                    }
                }

                else -> UNKNOWN
            }
        } else {                           // not high bidder

            // For all remaining viewers, an existing offer amount outranks the status and gives
            // PENDING.
            if (hasOffer())
                PENDING
            else {
                when (auctionStatus) {

                    ENDED_NOBID, ENDED_KILLED, ENDED_UNWOUND ->
                        if (!isSeller()) {
                            MAKE_OFFER
                        } else {
                            UNSOLD
                        }

                    else -> {
                        // Checks declined first, then accepted, and returns PENDING for everything
                        // else, including COUNTER_SENT and AWAITING_ACCEPTANCE.
                        if (isDeclined()) {                                 // if the auction is declined
                            UNSOLD
                        } else if (isAuctionAccepted()) {                   // if the auction is accepted
                            statusVisible = false
                            SOLD
                        } else {
                            PENDING
                        }
                    }
                }

            }


        }
    }


    // High bidders need action on an open or final counter unless they made the last negotiation.
    // Other viewers need action unless they are the negotiator and made the last negotiation, so a
    // non-negotiator always gets ACTION_NEEDED for those two statuses.
    fun getAlertIcon(): AuctionAlert {
        if (isHighBidder()) {                // buyer
            return when (auctionStatus) {
                COUNTER_SENT,
                COUNTER_DECLINED ->
                    when {
                        isUserLastNegotiator() -> AuctionAlert.NONE
                        else -> AuctionAlert.ACTION_NEEDED
                    }
                else -> AuctionAlert.NONE
            }
        } else {                  // not high bidder
            return when (auctionStatus) {
                COUNTER_SENT,
                COUNTER_DECLINED ->
                    if (isNegotiator() && isUserLastNegotiator()) AuctionAlert.NONE else AuctionAlert.ACTION_NEEDED
                else -> AuctionAlert.NONE
            }
        }
    }

    // Differs from getAlertIcon for a viewer who is neither high bidder nor negotiator: the icon
    // there is ACTION_NEEDED, but this returns false.
    fun isAlertVisible(): Boolean {
        if (isHighBidder()) {                // buyer
            return when (auctionStatus) {
                COUNTER_SENT,
                COUNTER_DECLINED ->
                    !isUserLastNegotiator()


                else -> false
            }
        } else {                  // not high bidder
            return when (auctionStatus) {
                COUNTER_SENT,
                COUNTER_DECLINED ->
                    isNegotiator() && !isUserLastNegotiator()
                else -> false
            }
        }
    }
}
