/*
 * Callbacks that push negotiation state to a listener. They cover the negotiation start with its
 * two durations, bid, timer and action-button text changes, and the end of a refresh.
 */
package com.aldavex.android.mobile.interfaces;

import com.aldavex.android.mobile.auction.Bid;

public interface NegotiationListener {
    void onNegotiation(final boolean supportsSpecialDialog, final int durationInSeconds, final int timerDurationInSeconds);

    void onBidTextChanged(Bid.BidText bidText, String text);

    void onTimerTextChanged(Bid.TimerText timerText);

    void onActionButtonChanged(final Bid.AuctionActionText actionText, final Bid.AuctionActions actionShowBiddingScreen);

    void onRefreshFinished();
}
