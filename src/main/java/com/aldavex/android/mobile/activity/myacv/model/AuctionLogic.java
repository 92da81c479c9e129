/*
 * Wraps one MyAuction together with the viewer's user and dealer ids, and turns its status and
 * bids into an AuctionState for display. getAuctionState works out the viewer's role first
 * (seller, primary seller, high bidder), then branches on whether the auction is active. For an
 * ended auction it chooses the price and status text by role and status. Two later blocks then
 * override that choice for the no-bid, killed, unwound and declined endings. The smaller getters
 * are also used on their own and read the auction fields fresh on each call.
 */
package com.aldavex.android.mobile.activity.myacv.model;

import com.aldavex.android.mobile.activity.myacv.model.myacvlist.gson.MyAuction;
import com.aldavex.android.mobile.auction.Bid;
import com.aldavex.android.mobile.refactor.AuctionHelper;
import com.aldavex.android.mobile.refactor.AuctionLogicBase;
import com.aldavex.android.mobile.util.App;
import com.google.gson.Gson;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import timber.log.Timber;

/**
 * Derives the display state of a My ACV auction.
 */
public class AuctionLogic extends AuctionLogicBase {

    private static final String TAG = AuctionLogic.class.getSimpleName();
    private static NumberFormat CURRENCY_FORMATTER = NumberFormat.getCurrencyInstance();
    /**
     * Uses the default locale's grouping. For example, 45210 becomes "45,210" in a US locale.
     */
    private static NumberFormat DISTANCE_FORMATTER = NumberFormat.getInstance();

    static {
        CURRENCY_FORMATTER.setMaximumFractionDigits(0);
    }

    private static SimpleDateFormat TIME_FORMATTER = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    static {
        TIME_FORMATTER.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
    String mUserId;
    String mDealerId;
    private MyAuction mAuction;

    /**
     * The auction must be non-null. The user and dealer ids are copied once here, so later changes
     * to those fields on the auction are not reflected.
     */
    public AuctionLogic(MyAuction auction) {

        mAuction = auction;
        this.mUserId = auction.getMyUserId();
        this.mDealerId = auction.getMyDealerId();
    }

    /**
     * The end time is stored in seconds and is converted to milliseconds before the current time
     * is subtracted. For example, an end time of 100 s at a current time of 99,500 ms gives 500
     * ms. A negative result means the end time has passed.
     */
    public synchronized long getTimeRemainingMillis() {
        long currentSystemTime = System.currentTimeMillis();
        long remainingMillis = mAuction.getEndTime().intValue() * 1000L - currentSystemTime;

        Timber.d("remaining: " + remainingMillis + " endtimesec: " + mAuction.getEndTime());
        Timber.d("Current time: " + currentSystemTime);
        return remainingMillis;
    }

    public String getViewType() {
        return mAuction.getAuctionViewType();
    }

    /**
     * This is true only once the end time is strictly in the past. At exactly 0 ms remaining it is
     * still false.
     */
    public synchronized boolean hasEnded() {
        return getTimeRemainingMillis() < 0L;
    }

    public boolean isActive() {
        return mAuction.getStatus().equals(Bid.STATUS.active.name());
    }

    /**
     * The high bid's amount takes precedence. With no high bid, the start price is returned, for
     * example 5000 when nobody has bid.
     */
    public Integer getCurrentBidAmount() {
        if (mAuction.getHighBid() != null) {
            return mAuction.getHighBid().getAmount();
        }
        return mAuction.getStartPrice();
    }

    public boolean userIsHighBidder() {
        return isHighBidder();
    }

    /**
     * The ids are compared as strings, so the numeric user id on the high bid is converted with
     * String.valueOf first. A missing user id or a missing high bid both give false.
     */
    public boolean isHighBidder() {
        Timber.d("auction obj: " + new Gson().toJson(mAuction));
        if (mUserId != null) {

            if (mAuction.getHighBid() == null) {
                return false;
            }
            return mUserId.equals(String.valueOf(mAuction.getHighBid().getUserId()));

        }
        return false;
    }

    /**
     * The dealer id must be non-null. Any user from the seller's dealership counts as the seller
     * here.
     */
    public boolean isSeller() {
        return mDealerId.equals(String.valueOf(mAuction.getSeller().getDealer().getId()));
    }

    /**
     * This compares the individual user, not the dealership, so only the user who listed the
     * auction passes. The user id must be non-null.
     */
    public boolean isPrimarySeller() {
        return mUserId.equals(String.valueOf(mAuction.getSeller().getUser().getId()));
    }

    /**
     * A null finalized flag is treated as not finalized.
     */
    public boolean isFinalized() {
        return mAuction.getFinalized() != null && mAuction.getFinalized();
    }

    /**
     * Uses the last negotiation bid's amount when both that bid and its amount are present.
     * Otherwise it falls back to getCurrentBidAmount, which in turn falls back to the start price.
     */
    public int getLastNegotiatedPrice() {
        if (mAuction.getLastNegotiationBid() != null && mAuction.getLastNegotiationBid().getAmount() != null) {
            return mAuction.getLastNegotiationBid().getAmount();
        }
        return getCurrentBidAmount();
    }

    /**
     * This is false when there is no negotiation bid, when that bid has no user id, or when the
     * viewer's id is unknown.
     */
    public boolean lastNegotiatorWasUs() {
        return mAuction.getLastNegotiationBid() != null && mAuction.getLastNegotiationBid().getUserId() != null && String.valueOf(mAuction.getLastNegotiationBid().getUserId()).equals(mUserId);
    }

    /**
     * For example, an odometer of 45210 gives "45,210 Miles" in a US locale. The unit text is
     * always appended in English.
     */
    public String getOdometerReading() {
        return DISTANCE_FORMATTER.format(mAuction.getOdometer()) + " Miles";
    }

    /**
     * Each call builds a new AuctionState. For ended auctions, the fields set by later blocks
     * overwrite the earlier ones. When no case matches, price and displayStatus keep their
     * AuctionState defaults.
     */
    public AuctionState getAuctionState() {
        // return value prepped into model object
        AuctionState auctionState = new AuctionState();

        // The status string must exactly match a Bid.STATUS constant name, or valueOf throws. The
        // seller checks run for active auctions too, so both ids and the seller data must be
        // present.
        Bid.STATUS auctionStatus = Bid.STATUS.valueOf(mAuction.getStatus());
        boolean isSeller = isSeller();
        boolean isPrimarySeller = isPrimarySeller();
        boolean isHighBidder = isHighBidder();

        // An active auction gets the live price and the remaining time, and never a displayStatus.
        if (isActive()) {
            // auction live
            auctionState.auctionStatus = auctionStatus;
            auctionState.price = getCurrentBidAmount();
            auctionState.endTimeMillis = getTimeRemainingMillis();

            // Any viewer other than the primary seller, including another user at the seller's
            // dealership, gets HIGH_BID when holding the high bid and OUT_BID otherwise.
            if (!isPrimarySeller) {

                if (userIsHighBidder()) {
                    // active, you are not the seller, you're winning:
                    // "high bid", "end time" value
                    auctionState.alertType = ALERT_TYPE.HIGH_BID;

                } else if (!userIsHighBidder()) {
                    // active, you are not the seller, you're losing:
                    // "out bid", "end time" value
                    auctionState.alertType = ALERT_TYPE.OUT_BID;

                } else {
                    //nobid
                    auctionState.alertType = ALERT_TYPE.NONE;

                }
            } else {
                auctionState.alertType = ALERT_TYPE.NONE;
            }
            return auctionState;
        }

        // end of auction

        boolean hasPendingOffers = hasPendingOffers();
        boolean isFinalized = isFinalized();
        boolean lastNegotiatorWasUs = lastNegotiatorWasUs();

        int lastNegotiatedPrice = getLastNegotiatedPrice();
        int currentBidAmount = getCurrentBidAmount();

        auctionState.auctionStatus = auctionStatus;
        // NONE is the default alert for ended auctions. Only the counter-offer and pending-offer
        // paths below replace it.
        auctionState.alertType = ALERT_TYPE.NONE;

        // The seller check comes before the high-bidder check, so a seller who also holds the high
        // bid follows the seller cases.
        if (isSeller) {
            switch (auctionStatus) {
                case ended_accepted:
                case counter_accepted:
                case counter_original_accepted:
                    if (isFinalized) {
                        // "auction sold awaiting shipping"
                        auctionState.price = currentBidAmount;
                        auctionState.displayStatus = Bid.TimerText.sold_complete.shortValue();
                    } else {
                        // "auction sold", no action required
                        auctionState.price = currentBidAmount;
                        auctionState.displayStatus = Bid.TimerText.auction_sold.shortValue();
                    }
                    break;
                case counter_declined:
                    // "final offer sent", no action necessary, except perhaps "view deal";
                    // user could not sell this car
                    auctionState.price = currentBidAmount;
                    auctionState.displayStatus = Bid.TimerText.final_offer.shortValue();
                    break;
                case counter_sent:
                case awaiting_acceptance:
                    // "offer sent", no action required
                    auctionState.price = lastNegotiatedPrice; // update button amount
                    // A seller who is not the primary seller always sees pending. The primary
                    // seller sees action needed, with a COUNTER alert, when the other side made
                    // the last offer. For example, a buyer counter of 7000 gives a price of 7000
                    // and action_needed.
                    if (!isPrimarySeller) {
                        // just show pending
                        auctionState.displayStatus = Bid.TimerText.auction_pending.shortValue();
                    } else {
                        if (lastNegotiatorWasUs) {
                            //primary seller is the user, they are currently in the waiting for acceptance state. display pending.
                            auctionState.displayStatus = Bid.TimerText.auction_pending.shortValue();
                        } else {
                            // primary didn't make the offer, user must take action.
                            auctionState.displayStatus = Bid.TimerText.action_needed.shortValue();
                            auctionState.alertType = ALERT_TYPE.COUNTER;
                        }
                    }
                    break;
                case ended_declined:
                case counter_original_declined:
                    // "auction unsold"
                    auctionState.price = lastNegotiatedPrice; // update button amount
                    auctionState.displayStatus = Bid.TimerText.auction_unsold.shortValue();
                    break;
                default:
                    break;
            }
        } else if (isHighBidder) {
            //notSeller
            switch (auctionStatus) {
                // This branch runs only for a viewer who is not the seller and holds the high bid.
                // Accepted endings show the current bid, with won_complete once the auction is
                // finalized and action_needed before that.
                case ended_accepted:
                case counter_accepted:
                case counter_original_accepted:
                    // "auction won" + price + ("view deal" buton, for shipping purposes)
                    auctionState.price = currentBidAmount;
                    if (isFinalized()) {
                        auctionState.displayStatus = Bid.TimerText.won_complete.shortValue();
                    } else {
                        auctionState.displayStatus = Bid.TimerText.action_needed.shortValue();
                    }
                    break;
                case counter_declined:
                    // "final offer sent", no action necessary, except perhaps "view deal";
                    // user could not buy this car
                    auctionState.price = currentBidAmount;
                    auctionState.displayStatus = Bid.TimerText.final_offer.shortValue();
                    break;
                // The price shows the last negotiated amount. A counter from the other side needs
                // action, so it gets the COUNTER alert.
                case counter_sent:
                    if (lastNegotiatorWasUs) {
                        // "offer sent", no action required
                        auctionState.price = lastNegotiatedPrice;
                        auctionState.displayStatus = Bid.TimerText.offer_pending.shortValue();
                    } else {
                        // "action needed", view deal: "Negotiate", primary action accept / decline
                        auctionState.price = lastNegotiatedPrice;
                        auctionState.displayStatus = Bid.TimerText.action_needed.shortValue();
                        auctionState.alertType = ALERT_TYPE.COUNTER;
                    }
                    break;
                case awaiting_acceptance:
                    // "offer sent", no action necessary
                    auctionState.price = currentBidAmount;
                    auctionState.displayStatus = Bid.TimerText.offer_pending.shortValue();
                    break;
                case counter_original_declined:
                    // "auction unsold"
                    auctionState.price = lastNegotiatedPrice; // update button amount
                    if (isSeller) {
                        auctionState.displayStatus = Bid.TimerText.auction_unsold.shortValue();
                    } else {
                        auctionState.displayStatus = Bid.TimerText.make_offer.shortValue();
                    }
                    break;
                case ended_declined:
                    // "Make offer", primary action button: amount, open up bid sheet.
                    auctionState.price = lastNegotiatedPrice;
                    if (isSeller) {
                        auctionState.displayStatus = Bid.TimerText.auction_unsold.shortValue();
                    } else {
                        auctionState.displayStatus = Bid.TimerText.make_offer.shortValue();
                    }
                    break;
                default:
                    break;
            }
        } else {
            // Auction Nothing user is not the high bidder
            if (AuctionHelper.inDeclinedState(auctionStatus, isHighBidder)) {
                //Seller declined, static not sold. auction_unsold
                auctionState.price = currentBidAmount; // update button amount
                // For viewers who neither sell nor hold the high bid, AuctionHelper decides
                // between declined, accepted and anything else, and each of these shows the
                // current bid.
                auctionState.displayStatus = Bid.TimerText.auction_unsold.shortValue();
            } else if (AuctionHelper.inAcceptedState(auctionStatus)) {
                //You didn't bid on the auction, but it was sold.
                auctionState.price = currentBidAmount;
                auctionState.displayStatus = Bid.TimerText.auction_sold.shortValue();
            } else {
                //Everyone should get pending.
                auctionState.price = currentBidAmount;
                auctionState.displayStatus = Bid.TimerText.auction_pending.shortValue();
            }
        }

        // special ended cases, same text for every user
        if (Bid.STATUS.ended_nobid == auctionStatus || Bid.STATUS.ended_killed == auctionStatus || Bid.STATUS.ended_unwound == auctionStatus) {
            // This overrides whatever the role-based branches chose for these three endings: the
            // seller sees unsold and everyone else sees make offer, both at the current bid.
            auctionState.price = currentBidAmount; // update button amount
            if (!isSeller) {
                auctionState.displayStatus = Bid.TimerText.make_offer.shortValue();
            } else {
                auctionState.displayStatus = Bid.TimerText.auction_unsold.shortValue();
            }
        }

        // handle post auction offers for unsold auctions
        if ((AuctionHelper.inDeclinedState(auctionStatus, isHighBidder)
                || Bid.STATUS.ended_unwound == auctionStatus
                || Bid.STATUS.ended_nobid == auctionStatus
                || Bid.STATUS.ended_killed == auctionStatus) && !isSeller) {
            // This is limited to non-sellers on unsold endings. A pending offer sets the
            // PENDING_OFFER alert. These texts use value() rather than the shortValue() used
            // above.
            if (hasPendingOffers) {
                auctionState.price = currentBidAmount;
                auctionState.displayStatus = Bid.TimerText.offer_pending.value();
                auctionState.alertType = ALERT_TYPE.PENDING_OFFER;
            } else {
                // When App.showReservePrice() is false, the status and price chosen earlier stay
                // as they are.
                if(App.showReservePrice()) {
                    auctionState.displayStatus = Bid.TimerText.make_offer.value();
                    auctionState.price = currentBidAmount;
                }
            }
        }
        return auctionState;
    }

    public boolean hasPendingOffers() {
        return false;
    }
}
