/*
 * Wraps one auction record received from the server and turns it into display values: a price, an
 * end time, a display status and an alert type for the auction lists. The constructor copies the
 * record's fields into member variables through calculatePrice, calculateEndTime and parseGson.
 * updateAuction later writes a live bid result back into the same record and re-runs parseGson, so
 * the fields and the record stay in step. getAuctionState is the main entry point: it takes the
 * active path, or reads the negotiation history and then picks a status from the user's role.
 * Static helpers format currency and build list paths.
 */
package com.aldavex.android.mobile.refactor;

import com.aldavex.android.mobile.activity.auctionlists.Constants;
import com.aldavex.android.mobile.activity.auctionlists.model.gson.AuctionItem;
import com.aldavex.android.mobile.activity.auctionlists.model.gson.BuyerInfo;
import com.aldavex.android.mobile.activity.auctionlists.model.gson.NegotiationsData;
import com.aldavex.android.mobile.auction.Bid;
import com.aldavex.android.mobile.messaging.gson.auctionupdate.ResponseGson;
import com.aldavex.android.mobile.util.App;
import com.aldavex.android.mobile.util.NetworkUtils;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import timber.log.Timber;

public class AuctionHelper extends AuctionLogicBase {
    private final String TAG = "Auction Helper";
    private static final NumberFormat DISTANCE_FORMATTER = NumberFormat.getInstance();

    /*******************************************************************************
     * Fields from AuctionGson
     ******************************************************************************/
    private final AuctionItem mAuctionGson;

    /**
     * Bid or start price while the status is "active", otherwise 0; set once at construction and
     * afterwards only through setPrice.
     */
    private Integer mPrice;
    /**
     * Epoch milliseconds; stays 0 when the end time string cannot be parsed, and is replaced by
     * updateAuction from a value in seconds.
     */
    private long mEndTimeMillis;

    private Integer mState;

    private final String mDealerId;
    private final String mUserId;
    private Integer mProxyAmount = 0;
    /**
     * Falls back to the start price when the record has no bid, so it is the amount shown for most
     * ended states.
     */
    private Integer mCurrentBidAmount = 0;
    private Integer mBuyerAmount = 0;
    private Integer mSellerAmount = 0;
    private String mHighBidderDealerId = null;
    private String mHighBidderUserId = null;
    private String mSellerDealerId = null;

    private final String mSellerDealerName = null;

    private String mSellerUserId = null;
    /**
     * Assigned only in updateAuction, so it reads 0 until the first live update arrives.
     */
    private Integer mBidCount = 0;
    private Integer mViewCount = 0;

    private final Bid.STATUS mAuctionStatus;
    private Integer mParticipant = 0;

    /**
     * Filled only by parseNegotiationHistory, which getAuctionState calls on its non-active path;
     * holds whichever side's amount the last negotiator offered.
     */
    private volatile Integer mLastNegotiatedPrice = 0;
    private boolean mLastNegotiatorWasUs = false;

    /**
     * Compared with mUserId by hasPendingOffers, so only the current user's own pending offer
     * counts.
     */
    private String mUserIdWithPendingOffer = null;
    private Integer mPendingOfferAmount = 0;

    /**
     * Holds pill keys that getStateForActiveAuction matches against ALERT_TYPE keys; while it is
     * empty, the active alert is NONE.
     */
    private List<String> mStatusPills = new ArrayList<>();

    /*******************************************************************************
     * Public methods
     ******************************************************************************/
    public AuctionHelper(String userId, String dealerId, AuctionItem item) {
        this.mUserId = userId;
        this.mDealerId = dealerId;
        this.mAuctionGson = item;
        // Enum.valueOf throws IllegalArgumentException when the server status is not the exact
        // name of a Bid.STATUS constant, so construction fails for an unknown status.
        this.mAuctionStatus = Bid.STATUS.valueOf(item.getStatus());

        calculatePrice();
        // A missing or malformed end time is logged rather than thrown, which leaves
        // mEndTimeMillis at 0; hasEnded then reports the auction as ended.
        calculateEndTime(item.getEndTime());
        parseGson();
    }

    /*******************************************************************************
     * Private field initialization
     ******************************************************************************/
    private void parseGson() {
        // Copies the record into fields; runs at construction and again after updateAuction
        // changes the record, so anything that updateAuction changes must be written to the record
        // before this call.
        this.mViewCount = mAuctionGson.getViewCount();
        this.mParticipant = mAuctionGson.getParticipant();
        this.mSellerDealerId = mAuctionGson.getSellerInfo().getDealerId();
        this.mSellerUserId = mAuctionGson.getSellerInfo().getUserId();

        // High-bidder ids are taken only when buyer info has a user id; otherwise they keep their
        // previous values, which are null on first parse.
        if(mAuctionGson.getBuyerInfo() != null && mAuctionGson.getBuyerInfo().getUserId() != null) {
            mHighBidderUserId = String.valueOf(mAuctionGson.getBuyerInfo().getUserId());
            mHighBidderDealerId = String.valueOf(mAuctionGson.getBuyerInfo().getDealerId());
        }

        // No bid yet means the opening amount is shown, e.g. a null bid with a start price of 5000
        // gives 5000.
        if(mAuctionGson.getBidAmount() != null)
            mCurrentBidAmount = mAuctionGson.getBidAmount();
        else
            mCurrentBidAmount = mAuctionGson.getStartPrice();

        this.mProxyAmount = mAuctionGson.getProxyAmount();

        // Without a pending offer, the user id and amount keep their earlier values.
        if(mAuctionGson.getPendingOffer() != null) {
            mUserIdWithPendingOffer = String.valueOf(mAuctionGson.getPendingOffer().getUserId());
            mPendingOfferAmount = mAuctionGson.getPendingOffer().getAmount();
        }
    }

    /*******************************************************************************
     * Helper methods
     ******************************************************************************/
    public static String formatCurrency(final String amount) {
        // Drops everything from the first '.' onward, parses what remains as an int and formats it
        // as default-locale currency with no decimals; "1234.56" becomes 1234, e.g. "$1,234" in a
        // US locale.
        String cleanseString = amount;
        if(cleanseString.contains("."))
            cleanseString = cleanseString.substring(0, cleanseString.indexOf("."));

        Integer iCurrency = 0;
        try {
            // Grouped input such as "12,000" or any non-numeric text fails to parse, and the value
            // stays 0.
            iCurrency = Integer.parseInt(cleanseString);
        } catch(NumberFormatException ignore) {
            // Use default
        }

        // Negative amounts are shown as zero currency.
        iCurrency = iCurrency < 0 ? 0 : iCurrency;
        final NumberFormat currencyFormatter = NumberFormat.getCurrencyInstance();
        currencyFormatter.setMaximumFractionDigits(0);
        return currencyFormatter.format(iCurrency);
    }

    public static String formatCurrency(final int price) {
        // Same output as the String overload, for a value that is already numeric; negatives are
        // again clamped to 0.
        Integer iCurrency = price;
        iCurrency = iCurrency < 0 ? 0 : iCurrency;
        final NumberFormat currencyFormatter = NumberFormat.getCurrencyInstance();
        currencyFormatter.setMaximumFractionDigits(0);
        return currencyFormatter.format(iCurrency);
    }

    /**
     * Maps a tab and list pair to a server list path; any pair not matched below, such as SELLING
     * with RUNLIST, yields the ended-selling path.
     */
    public static String getAuctionListPath(Constants.TAB_TYPE selectedTab, Constants.LIST_TYPE selectedList) {
        String result = "auctions/ended/selling";
        if(Constants.TAB_TYPE.BUYING == selectedTab && Constants.LIST_TYPE.LIVE == selectedList) {
            result = "auctions/active/buying";
        } else if(Constants.TAB_TYPE.BUYING == selectedTab && Constants.LIST_TYPE.ENDED == selectedList) {
            result = "auctions/ended/buying";
        } else if(Constants.TAB_TYPE.BUYING == selectedTab && Constants.LIST_TYPE.RUNLIST == selectedList) {
            result = "auctions/run_list";
        } else if(Constants.TAB_TYPE.SELLING == selectedTab && Constants.LIST_TYPE.LIVE == selectedList) {
            result = "auctions/active/selling";
        } else if(Constants.TAB_TYPE.SELLING == selectedTab && Constants.LIST_TYPE.ENDED == selectedList) {
            result = "auctions/ended/selling";
        }
        return result;
    }

    /**
     * Same mapping with the auction id appended through %s; there is no run-list branch here, so
     * BUYING with RUNLIST gives "auctions/ended/selling/<id>".
     */
    public static String getPathSegmentForAuction(Constants.TAB_TYPE selectedTab, Constants.LIST_TYPE selectedList, String auctionId) {
        String result = "auctions/ended/selling/%s";
        if(Constants.TAB_TYPE.BUYING == selectedTab && Constants.LIST_TYPE.LIVE == selectedList) {
            result = "auctions/active/buying/%s";
        } else if(Constants.TAB_TYPE.BUYING == selectedTab && Constants.LIST_TYPE.ENDED == selectedList) {
            result = "auctions/ended/buying/%s";
        } else if(Constants.TAB_TYPE.SELLING == selectedTab && Constants.LIST_TYPE.LIVE == selectedList) {
            result = "auctions/active/selling/%s";
        }
        return String.format(result, auctionId);
    }

    /*******************************************************************************
     * Public getters
     ******************************************************************************/
    public String getAuctionId() { return this.mAuctionGson.getId(); }

    /**
     * Builds "year make model", or "year make trim" for the two sources named below; a missing
     * model or trim is just left off, e.g. 2019, Ford, F-150 gives "2019 Ford F-150".
     */
    public String getTitle() {
        StringBuilder sb = new StringBuilder();
        if(mAuctionGson.getYear() != null && mAuctionGson.getMake() != null) {
            sb.append(mAuctionGson.getYear());
            sb.append(" ");
            sb.append(mAuctionGson.getMake());
            final String source = mAuctionGson.getSource();
            // For these two sources the trim is shown in place of the model. A null source shows
            // the model.
            if("blackbook_powersports_api".equals(source) || "blackbook_truck_api".equals(source)) {
                if(mAuctionGson.getTrim() != null) {
                    sb.append(" ");
                    sb.append(mAuctionGson.getTrim());
                }
            } else {
                if(mAuctionGson.getModel() != null) {
                    sb.append(" ");
                    sb.append(mAuctionGson.getModel());
                }
            }
        } else {
            // A missing year or make throws rather than returning a partial title, so callers must
            // be ready for IllegalArgumentException.
            final String errorMessage = String.format("Year or make missing for vehicle: %s", mAuctionGson.getVin());
            throw new IllegalArgumentException(errorMessage);
        }
        return sb.toString();
    }

    /**
     * Null or non-numeric readings show "Unknown".
     */
    public String getOdometer() {
        if(mAuctionGson.getOdometer() == null) {
            return "Unknown";
        }
        final String value = mAuctionGson.getOdometer();
        String result = "Unknown";

        try {
            // A plain number gets grouping from the default locale, e.g. "45210" becomes "45,210
            // Miles" in a US locale; values that already contain a comma are kept as sent.
            if (!value.contains(",")) {
                result = DISTANCE_FORMATTER.format(Integer.parseInt(value)) + " Miles";
            } else {
                result = value + " Miles";
            }
        } catch (NumberFormatException exe) {
            // Use default
        }

        return result;
    }

    public synchronized Bid.STATUS getAuctionStatus() { return this.mAuctionStatus; }

    public synchronized int getPrice() { return this.mPrice; }

    public synchronized void setPrice(int amount) { this.mPrice = amount; }

    public synchronized void setStatusPills(List<String> statusPills) { this.mStatusPills = statusPills; }

    /*******************************************************************************
     * Helper methods - must operate in real time
     ******************************************************************************/
    private synchronized void calculatePrice() {
        // Price in auction gson
        if(mAuctionGson.getStatus().equals(Bid.STATUS.active.name())) {
            // Only an active auction carries a live price; all other statuses set 0.
            this.mPrice = mAuctionGson.getBidAmount() != null ? mAuctionGson.getBidAmount().intValue() : mAuctionGson.getStartPrice().intValue();
        } else {
            this.mPrice = 0;
        }
    }

    private synchronized void calculateEndTime(String utcDateTimeString) {
        // Null becomes an empty string, which makes parse throw ParseException; that is caught
        // below, so the end time is never set from it.
        if(utcDateTimeString == null)
            utcDateTimeString = "";

        // The string is read as UTC wall time with a new formatter on each call, so no formatter
        // is shared between calls.
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

        try {
            calculateEndTime(sdf.parse(utcDateTimeString));
        } catch (ParseException ignore) {
            Timber.e(ignore);
        }
    }

    private synchronized void calculateEndTime(Date dateTime) {
        mEndTimeMillis = dateTime.getTime();
    }

    public synchronized long getEndTimeMillis() { return this.mEndTimeMillis; }

    /**
     * Negative once the end time has passed on the device clock; the server offset is not applied
     * here.
     */
    public synchronized long getTimeRemainingMillis() { return mEndTimeMillis - System.currentTimeMillis(); }

    public synchronized boolean hasEnded() {
        long timeRemaining = getTimeRemainingMillis();
        // Adds the offset from NetworkUtils before the sign test; e.g. 2000 ms remaining plus an
        // offset of -3000 gives -1000, so the auction counts as ended.
        timeRemaining += NetworkUtils.getTimeOffset();
        return timeRemaining < 0L;
    }

    /**
     * Reads the status string from the record each time rather than the final mAuctionStatus; both
     * the status and the clock must agree for the auction to count as active.
     */
    public synchronized boolean isActive() { return Bid.STATUS.active == Bid.STATUS.valueOf(mAuctionGson.getStatus()) && !hasEnded(); }

    /*******************************************************************************
     * Updates
     ******************************************************************************/
    public synchronized void updateAuction(ResponseGson bidResult) {
        // Creates buyer info when the record has none, so the high-bidder ids can be written into
        // it.
        if(this.mAuctionGson.getBuyerInfo() == null) {
            this.mAuctionGson.setBuyerInfo(new BuyerInfo());
        }
        this.mAuctionGson.getBuyerInfo().setUserId(bidResult.getData().getAuction().getHighBidderId());
        this.mAuctionGson.getBuyerInfo().setDealerId(bidResult.getData().getAuction().getHighBidderDealerId());
        // The server sends seconds; multiplying by 1000L does the product in long arithmetic, e.g.
        // 1700000000 seconds becomes 1700000000000 ms.
        this.mEndTimeMillis = bidResult.getData().getAuction().getEndTime().intValue() * 1000L;
        this.mAuctionGson.setBidAmount(bidResult.getData().getAuction().getCurrentBid());
        this.mBidCount = bidResult.getData().getAuction().getBidCount();
        // Re-reads the record so that the high-bidder ids and the current bid follow the new
        // values; mPrice and mAuctionStatus are not recomputed.
        parseGson();
    }

    /*******************************************************************************
     * Booleans
     ******************************************************************************/
    public boolean isSeller(final String dealerId) {
        // Matches on dealer id, so every user of the selling dealer counts as a seller.
        if(mSellerDealerId == null || dealerId == null)
            return false;

        return mSellerDealerId.equals(dealerId);
    }

    public boolean isPrimarySeller(final String userId) {
        // Matches on user id; null or empty ids on either side never match.
        if(mSellerUserId == null || mSellerUserId.isEmpty() || userId == null || userId.isEmpty())
            return false;

        return mSellerUserId.equals(userId);
    }

    public boolean isHighBidder(final String userId, final String dealerId) {
        if(mHighBidderUserId == null)
            return false;

        // The match is made on the user id.
        return mHighBidderUserId.equals(userId);
    }

    public boolean userIsHighBidder() {
        return isHighBidder(mUserId, mDealerId);
    }

    public boolean hasPendingOffers() {
        return mUserIdWithPendingOffer != null && mUserIdWithPendingOffer.equals(mUserId);
    }

    public boolean isFinalized() {
        // True only when the post-auction data has a finalized value equal to 1.
        return mAuctionGson.getPostAuctionData() != null && mAuctionGson.getPostAuctionData().getFinalized() != null && 1 == mAuctionGson.getPostAuctionData().getFinalized();
    }

    public boolean isParticipant() {
        // Null check
        if(mAuctionGson.getParticipant() == null) {
            return false;
        }
        return 1 == mAuctionGson.getParticipant();
    }

    public boolean isSellable() {
        // Null check
        if(mAuctionGson.getSellable() == null) {
            return false;
        }
        return 1 == mAuctionGson.getSellable();
    }

    public int getFloorPrice() {
        // Integer.parseInt throws when the floor price is null or non-numeric.
        return Integer.parseInt(mAuctionGson.getFloorPrice());
    }

    public static boolean inDeclinedState(final Bid.STATUS auctionStatus, boolean isHighBidder) {
        boolean result = false;
        // These two statuses are declined for everyone; counter_declined counts only for the high
        // bidder.
        result |= auctionStatus == Bid.STATUS.counter_original_declined;
        result |= auctionStatus == Bid.STATUS.ended_declined;

        // If the user is the high bidder, include the counter status
        if(isHighBidder)
            result |= auctionStatus == Bid.STATUS.counter_declined;

        return result;
    }

    public static boolean inAcceptedState(final Bid.STATUS auctionStatus) {
        boolean result = false;
        result |= auctionStatus == Bid.STATUS.counter_accepted;
        result |= auctionStatus == Bid.STATUS.counter_original_accepted;
        result |= auctionStatus == Bid.STATUS.ended_accepted;
        return result;
    }

    private void parseNegotiationHistory() {
        // When the last person to negotiate was the primary seller, the seller amount is the
        // latest offer; otherwise the buyer amount is. For example, with a seller at 9000 and a
        // buyer at 8500 and the seller last, the last negotiated price is 9000, the seller amount
        // 9000 and the buyer amount 8500.
        if(mAuctionGson.getNegotiations() != null) {
            final NegotiationsData negs = mAuctionGson.getNegotiations();
            final String lastDealerId = negs.getLastDealer();
            final String lastUserId = negs.getLastUser();
            if(isPrimarySeller(lastUserId)) {
                // Buyer and seller switch places
                if(negs.getSellerAmount() != null) {
                    mLastNegotiatedPrice = Integer.parseInt(negs.getSellerAmount());
                    mSellerAmount = mLastNegotiatedPrice;
                }
                if(negs.getBuyerAmount() != null) {
                    mBuyerAmount = Integer.parseInt(negs.getBuyerAmount());
                }
            } else {
                if(negs.getBuyerAmount() != null) {
                    mLastNegotiatedPrice = Integer.parseInt(negs.getBuyerAmount());
                    mBuyerAmount = mLastNegotiatedPrice;
                }
                if(negs.getSellerAmount() != null) {
                    mSellerAmount = Integer.parseInt(negs.getSellerAmount());
                }
            }
            // Drives the pending versus action-needed choice in getAuctionState.
            mLastNegotiatorWasUs = lastUserId.equals(mUserId);
        }

    }

    /**
     * Active auctions return early; otherwise the status is chosen by role in the order seller,
     * high bidder, declined, accepted, other, and the two blocks after the role chain may
     * overwrite price and status for ended and declined outcomes.
     */
    public AuctionLogicBase.AuctionState getAuctionState() {
        if(isActive()) {
            return getStateForActiveAuction();
        }
        final Bid.STATUS parsedStatus = Bid.STATUS.valueOf(mAuctionGson.getStatus());
        final AuctionLogicBase.AuctionState result = new AuctionLogicBase.AuctionState();

        // Set the negotiated price value
        parseNegotiationHistory();

        // Seller is checked by dealer and primary seller by user, so a seller-side user who is not
        // the primary seller only ever sees pending on counter states.
        final boolean isSeller = isSeller(mDealerId);
        final boolean isPrimarySeller = isPrimarySeller(mUserId);
        final boolean isHighBidder = isHighBidder(mUserId, mDealerId);
        final boolean hasPendingOffers = hasPendingOffers();
        final boolean finalized = isFinalized();
        // The floor price is read only by the reserve-price path further down.

        // Reset all state here
        result.auctionStatus = parsedStatus;
        result.alertType = AuctionLogicBase.ALERT_TYPE.NONE;

        // Statuses with no case here leave price 0 and a null display status, unless a later block
        // sets them.
        if(isSeller) {
            switch (parsedStatus) {
                case counter_sent:
                case awaiting_acceptance:
                    result.price = mLastNegotiatedPrice;
                    // Only the primary seller is asked to act; e.g. on counter_sent with a buyer
                    // who countered last, the result is the last negotiated price, action_needed
                    // and a COUNTER alert.
                    if(isPrimarySeller) {
                        // Seller needs to take action
                        if(mLastNegotiatorWasUs) {
                            result.displayStatus = Bid.TimerText.auction_pending.shortValue();
                        } else {
                            result.displayStatus = Bid.TimerText.action_needed.shortValue();
                            result.alertType = AuctionLogicBase.ALERT_TYPE.COUNTER;
                        }
                    } else {
                        result.displayStatus = Bid.TimerText.auction_pending.shortValue();
                    }
                    break;
                case ended_declined:
                case counter_original_declined:
                    result.price = mLastNegotiatedPrice;
                    result.displayStatus = Bid.TimerText.auction_unsold.shortValue();
                    break;
                case counter_declined:
                    result.price = mBuyerAmount;
                    result.displayStatus = Bid.TimerText.final_offer.shortValue();
                    break;
                case ended_accepted:
                case counter_accepted:
                case counter_original_accepted:
                    if(finalized) {
                        result.price = mCurrentBidAmount;
                        result.displayStatus = Bid.TimerText.sold_complete.shortValue();
                    } else {
                        result.price = mCurrentBidAmount;
                        result.displayStatus = Bid.TimerText.auction_sold.shortValue();
                    }
                    break;
            }
        } else if(isHighBidder) {
            // Check for actions
            switch (parsedStatus) {
                // The high bidder acts only when the seller made the last move.
                case counter_sent:
                    result.price = mLastNegotiatedPrice;
                    if(mLastNegotiatorWasUs) {
                        result.displayStatus = Bid.TimerText.offer_pending.shortValue();
                    } else {
                        result.displayStatus = Bid.TimerText.action_needed.shortValue();
                        result.alertType = AuctionLogicBase.ALERT_TYPE.COUNTER;
                    }
                    break;
                case awaiting_acceptance:
                    // Shows the buyer's own amount while the seller is deciding.
                    result.price = mBuyerAmount;
                    result.displayStatus = Bid.TimerText.offer_pending.shortValue();
                    break;
                case ended_declined:
                    result.price = mLastNegotiatedPrice;
                    if(isSellable() && !isSeller) {
                        // Wide open - can be sold
                        result.displayStatus = Bid.TimerText.make_offer.shortValue();
                    } else {
                        result.displayStatus = Bid.TimerText.auction_unsold.shortValue();
                    }
                    break;
                case counter_original_declined:
                    result.price = mLastNegotiatedPrice;
                    if(isSellable() && !isSeller) {
                        // Wide open - can be sold
                        result.displayStatus = Bid.TimerText.make_offer.shortValue();
                    } else {
                        result.displayStatus = Bid.TimerText.auction_unsold.shortValue();
                    }
                    break;
                case counter_declined:
                    result.price = mBuyerAmount;
                    result.displayStatus = Bid.TimerText.final_offer.shortValue();
                    break;
                case ended_accepted:
                case counter_accepted:
                case counter_original_accepted:
                    result.price = mCurrentBidAmount;
                    if(isFinalized()) {
                        result.displayStatus = Bid.TimerText.won_complete.shortValue();
                    } else {
                        result.displayStatus = Bid.TimerText.action_needed.shortValue();
                    }
                    break;
            }
        } else if(inDeclinedState(parsedStatus, isHighBidder)) {
            // isHighBidder is false on this branch, so counter_declined does not reach it.
            result.price = mCurrentBidAmount;
            if(isSellable()) {
                result.displayStatus = Bid.TimerText.make_offer.shortValue();
            } else {
                result.displayStatus = Bid.TimerText.auction_unsold.shortValue();
            }
        } else if(inAcceptedState(parsedStatus)) {
            result.price = mCurrentBidAmount;
            result.displayStatus = Bid.TimerText.auction_sold.shortValue();
        } else {
            // Shows lost for participants and pending for everyone else.
            result.price = mCurrentBidAmount;
            // NB - non-participants will also have this case -- not just bidders who were outbid
            if(isParticipant()) {
                result.displayStatus = Bid.TimerText.auction_lost.shortValue();
            } else {
                result.displayStatus = Bid.TimerText.auction_pending.shortValue();
            }
        }

        // Ended-without-sale statuses replace whatever the role branches set, including for
        // sellers, who end with auction_unsold.
        if(Bid.STATUS.ended_nobid == parsedStatus ||
            Bid.STATUS.ended_killed == parsedStatus ||
            Bid.STATUS.ended_unwound == parsedStatus) {
            result.price = mCurrentBidAmount;
            if(isSellable() && !isSeller) {
                // Wide open - can be sold
                result.displayStatus = Bid.TimerText.make_offer.shortValue();
            } else {
                result.displayStatus = Bid.TimerText.auction_unsold.shortValue();
            }
        }

        // Check for pending offers AFTER switching on auction states
        if((inDeclinedState(parsedStatus, isHighBidder) ||
            Bid.STATUS.ended_unwound == parsedStatus ||
            Bid.STATUS.ended_nobid == parsedStatus ||
            Bid.STATUS.ended_killed == parsedStatus)) {
            // Runs last, so a pending offer from the current user, or the floor price when reserve
            // prices are shown, overrides earlier results for sellable auctions viewed by
            // non-sellers.
            if(isSellable() && !isSeller) {
                if(hasPendingOffers) {
                    result.price = mPendingOfferAmount;
                    // This block uses value() where the earlier branches use shortValue().
                    result.displayStatus = Bid.TimerText.offer_pending.value();
                    result.alertType = AuctionLogicBase.ALERT_TYPE.PENDING_OFFER;
                } else if(App.showReservePrice()) {
                    result.displayStatus = Bid.TimerText.make_offer.value();
                    // Reads the floor price only here, so a bad floor price value throws only on
                    // this path.
                    result.price = this.getFloorPrice();
                }
            }
        }

        return result;
    }

    /**
     * Fills the active-only fields; the non-active path leaves them at their defaults.
     */
    private AuctionLogicBase.AuctionState getStateForActiveAuction() {
        final AuctionLogicBase.AuctionState result = new AuctionLogicBase.AuctionState();
        result.auctionStatus = Bid.STATUS.active;
        result.price = mCurrentBidAmount;
        // Stores the remaining time adjusted by the server offset, not an absolute end time.
        result.endTimeMillis = getTimeRemainingMillis() + NetworkUtils.getTimeOffset();
        result.isParticipant = isParticipant();
        result.bidCount = mBidCount;
        result.viewCount = mViewCount;

        // Get the alert type
        if(mStatusPills.contains(AuctionLogicBase.ALERT_TYPE.HIGH_BID.getKey())) {
            // Precedence is HIGH_BID, then OUT_BID, then NO_RESERVE, then RESERVE_MET, so a pill
            // list holding both high_bidder and reserve_met gives HIGH_BID.
            result.alertType = AuctionLogicBase.ALERT_TYPE.HIGH_BID;
        } else if(mStatusPills.contains(AuctionLogicBase.ALERT_TYPE.OUT_BID.getKey())) {
            result.alertType = AuctionLogicBase.ALERT_TYPE.OUT_BID;
        } else if(mStatusPills.contains(AuctionLogicBase.ALERT_TYPE.NO_RESERVE.getKey())) {
            result.alertType = AuctionLogicBase.ALERT_TYPE.NO_RESERVE;
        } else if(mStatusPills.contains(AuctionLogicBase.ALERT_TYPE.RESERVE_MET.getKey())) {
            result.alertType = AuctionLogicBase.ALERT_TYPE.RESERVE_MET;
        } else {
            result.alertType = AuctionLogicBase.ALERT_TYPE.NONE;
        }

        return result;
    }
}
