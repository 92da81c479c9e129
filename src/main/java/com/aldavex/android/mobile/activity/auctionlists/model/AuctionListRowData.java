/*
 * Holds the display data for one auction row and draws the row's views from it. Fixed values such
 * as ids, title and odometer are read once in the constructor from an AuctionHelper built around
 * the AuctionItem, while price, status, time and alert type are read fresh from
 * mHelper.getAuctionState() on each call. updateAuctionData feeds server updates into the helper,
 * and the next getState, updateStateView or updateTimer call redraws from the new state. Most
 * methods that touch the helper or the cached time are synchronized on the instance, so an update
 * and a redraw from different threads do not interleave.
 */
package com.aldavex.android.mobile.activity.auctionlists.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldavex.android.core.util.TimeTextUtils;
import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.activity.auctionlists.model.gson.AuctionItem;
import com.aldavex.android.mobile.auction.Bid;
import com.aldavex.android.mobile.messaging.gson.auctionupdate.ResponseGson;
import com.aldavex.android.mobile.refactor.AuctionHelper;
import com.aldavex.android.mobile.refactor.AuctionLogicBase;
import com.aldavex.android.mobile.util.App;

import java.util.List;

import timber.log.Timber;

/**
 * AuctionListRowData
 */

public class AuctionListRowData {

    private LIGHT light;

    private volatile int mPrice;
    private volatile String mEndState;
    /**
     * Caches the last endTimeMillis seen by getState, updateStateView or updateTimer while the
     * auction was active; it is not refreshed when the auction is inactive.
     */
    private volatile long mTimeRemaining;
    /**
     * Null until setDealershipName is called; while null, the alert label shows the odometer text
     * instead.
     */
    private String mDealershipName;
    private String mThumbnail;
    private final String mDealerId;
    private final String mUserId;

    private final String mOdometer;
    private final String mTitle;
    private final String mAuctionId;
    /**
     * Owns the live auction state; each price, status and time value shown here comes from its
     * getAuctionState().
     */
    private final AuctionHelper mHelper;

    /**
     * companyId becomes the dealer id. The thumbnail is read from the AuctionItem directly and can
     * later be replaced through setThumbnail.
     */
    public AuctionListRowData(String userId, String companyId, AuctionItem auction) {
        mUserId = userId;
        mDealerId = companyId;
        mHelper = new AuctionHelper(userId, companyId, auction);
        mAuctionId = mHelper.getAuctionId();
        mThumbnail = auction.getAcvThumbnail();
        mTitle = mHelper.getTitle();
        mOdometer = mHelper.getOdometer();
    }


    synchronized public String getPrice() {
        AuctionLogicBase.AuctionState auctionData = mHelper.getAuctionState();
        return AuctionHelper.formatCurrency(auctionData.price);
    }

    /**
     * Returns a formatted countdown while the auction is active, caching endTimeMillis in
     * mTimeRemaining on the way, and otherwise the helper's display status text. Unlike
     * updateTimer, a negative time is passed to formatTime as is.
     */
    synchronized public String getState() {
        AuctionLogicBase.AuctionState auctionData = mHelper.getAuctionState();
        if (Bid.STATUS.active == auctionData.auctionStatus) {
            mTimeRemaining = auctionData.endTimeMillis;
            return TimeTextUtils.Companion.formatTime(mTimeRemaining, true);
        } else {
            return auctionData.displayStatus;
        }
    }

    /**
     * Forwards the status pill strings to the helper without taking the instance lock.
     */
    public void setStatusPills(List<String> message) {
        mHelper.setStatusPills(message);
    }

    /**
     * Full redraw of a row: first the countdown or status text, then the alert area chosen by
     * alertType. Every branch of the switch sets the outbidView text and the visibility of both
     * reserve labels, so a reused row keeps none of those from its previous auction.
     */
    synchronized public void updateStateView(TextView stateView, ImageView timerIcon, ImageView outbidImage, View icon_container, TextView outbidView, TextView reserveView, TextView noReserveView) {
        AuctionLogicBase.AuctionState auctionData = mHelper.getAuctionState();
        if (Bid.STATUS.active == auctionData.auctionStatus) {
            mTimeRemaining = auctionData.endTimeMillis;

            // Under one minute the countdown turns red: 59000 shows red, 60000 shows the normal
            // colour.
            if (mTimeRemaining < 60000) {
                stateView.setTextColor(App.COLOR_RED);
            } else {
                stateView.setTextColor(App.COLOR_SOOT);
            }
            stateView.setText(TimeTextUtils.Companion.formatTime(mTimeRemaining, true));
            timerIcon.setVisibility(View.VISIBLE);
        } else {
            stateView.setText(auctionData.displayStatus);
            timerIcon.setVisibility(View.GONE);
            stateView.setTextColor(App.COLOR_SOOT);
            reserveView.setVisibility(View.GONE);
        }
        Timber.d("Alert type: "+auctionData.alertType.name());
        // The four alert cases show an icon through displayAlertIcon with their own background and
        // image, and hide both reserve labels.
        switch (auctionData.alertType) {

            case HIGH_BID:
                displayAlertIcon(outbidImage, icon_container,R.drawable.shape_highbid, R.drawable.high_bid_icon);
                outbidView.setText(R.string.high_bidder);
                reserveView.setVisibility(View.GONE);
                noReserveView.setVisibility(View.GONE);
                break;

            case OUT_BID:
                displayAlertIcon(outbidImage, icon_container, R.drawable.shape_outbid, R.drawable.outbid_icon);
                outbidView.setText(R.string.outbid_alert);
                reserveView.setVisibility(View.GONE);
                noReserveView.setVisibility(View.GONE);
                break;

            case COUNTER:
                displayAlertIcon(outbidImage, icon_container, R.drawable.shape_circle_orange, R.drawable.counter_icon);
                outbidView.setText(R.string.counter_alert);
                reserveView.setVisibility(View.GONE);
                noReserveView.setVisibility(View.GONE);
                break;
            case PENDING_OFFER:
                displayAlertIcon(outbidImage, icon_container, R.drawable.shape_circle_orange, R.drawable.high_bid_icon);
                // Shows the dealership name, or the odometer when no name has been set, rather
                // than a fixed string.
                outbidView.setText(mDealershipName==null?getOdometer():mDealershipName);
                reserveView.setVisibility(View.GONE);
                noReserveView.setVisibility(View.GONE);
                break;
            // These two cases clear the alert icon and label, so a recycled view carries no
            // stale alert.
            case RESERVE_MET:
                reserveView.setVisibility(View.VISIBLE);
                noReserveView.setVisibility(View.GONE);
                outbidImage.setBackground(null);
                outbidImage.setImageDrawable(null);
                icon_container.setVisibility(View.GONE);
                outbidView.setText(mDealershipName==null? getOdometer(): mDealershipName);
                break;
            case NO_RESERVE:
                noReserveView.setVisibility(View.VISIBLE);
                reserveView.setVisibility(View.GONE);
                outbidImage.setBackground(null);
                outbidImage.setImageDrawable(null);
                icon_container.setVisibility(View.GONE);
                outbidView.setText(mDealershipName==null? getOdometer(): mDealershipName);
                break;
            // Any other alert type hides both reserve labels and the icon container, leaving only
            // the name or odometer text.
            default:
                noReserveView.setVisibility(View.GONE);
                reserveView.setVisibility(View.GONE);
                outbidImage.setBackground(null);
                outbidImage.setImageDrawable(null);
                icon_container.setVisibility(View.GONE);
                outbidView.setText(mDealershipName==null? getOdometer(): mDealershipName);
            }


    }

    /**
     * Sets the background before the image and makes both the image and its container visible,
     * undoing a GONE that a reserve or default branch set on the container for this view earlier.
     */
    private void displayAlertIcon(ImageView outbidImage, View icon_container, int drawableBackground, int drawableImage) {
        outbidImage.setBackgroundResource(drawableBackground);
        outbidImage.setImageResource(drawableImage);
        outbidImage.setVisibility(View.VISIBLE);
        icon_container.setVisibility(View.VISIBLE);
    }

    /**
     * Lighter redraw for periodic ticks: only the state text, its colour and the timer icon
     * change, and the alert and reserve views stay as updateStateView left them. In the non-active
     * branch the text colour is not reset.
     */
    synchronized public void updateTimer(TextView stateView, ImageView timerIcon) {
        AuctionLogicBase.AuctionState auctionData = mHelper.getAuctionState();
        if (Bid.STATUS.active == auctionData.auctionStatus) {
            mTimeRemaining = auctionData.endTimeMillis;
            // Clamps negative times, so an active auction past its end shows zero in red; for
            // example -1500 becomes 0.
            if (mTimeRemaining < 0) {
                mTimeRemaining = 0;
            }

            if (mTimeRemaining < 60000) {
                stateView.setTextColor(App.COLOR_RED);
            } else {
                stateView.setTextColor(App.COLOR_SOOT);
            }
            stateView.setText(TimeTextUtils.Companion.formatTime(mTimeRemaining, true));
            timerIcon.setVisibility(View.VISIBLE);
        } else {
            stateView.setText(auctionData.displayStatus);
            timerIcon.setVisibility(View.GONE);
        }

    }


    /**
     * Asks the helper whether the user id given at construction is the primary seller; not
     * synchronized.
     */
    public boolean isSeller() {
        return mHelper.isPrimarySeller(mUserId);
    }

    synchronized public boolean isActive() {
        return mHelper.isActive();
    }

    /**
     * Stores the value in mEndState only; getState and the view methods take their text from the
     * helper.
     */
    synchronized public void setState(String state) {
        mEndState = state;
    }

    /**
     * Returns the value cached by the last active-state read, or 0 if none has happened yet.
     */
    synchronized public long getTimeRemaining() {
        return mTimeRemaining;
    }

    synchronized public long getEndTimeMillis(){
        return mHelper.getEndTimeMillis();
    }

    /**
     * Passes a server update to the helper; later getters and redraws read the new state from it.
     */
    synchronized public void updateAuctionData(ResponseGson data) {

        mHelper.updateAuction(data);

    }

    public String getAuctionId() {
        return mAuctionId;
    }

    public String getDealerId() {
        return mDealerId;
    }

    public String getDealershipName() {
        return mDealershipName;
    }

    public LIGHT getLight() {
        return light;
    }

    public String getOdometer() {
        return mOdometer;
    }

    public String getThumbnail() {
        return mThumbnail;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getUserId() {
        return mUserId;
    }

    public void setDealershipName(String name) {
        mDealershipName = name;
    }

    public void setLight(LIGHT light) {
        this.light = light;
    }

    public void setThumbnail(String thumbnail) {
        this.mThumbnail = thumbnail;
    }

    /**
     * Values stored by setLight and returned by getLight; no other code in this class reads them.
     */
    enum LIGHT {
        GREEN,
        RED,
        BLUE,
        YELLOW
    }
}
