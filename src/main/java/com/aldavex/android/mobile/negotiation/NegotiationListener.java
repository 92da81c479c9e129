package com.aldavex.android.mobile.negotiation;

import com.aldavex.android.mobile.auction.Bid;

/**
 * Callbacks a negotiation screen receives as the bidding state changes.
 */
public interface NegotiationListener {

    /**
     * barProgress is meant to be read against barMax, not as a percentage.
     */
    void onNegotiation(boolean canClose, int barProgress, int barMax);
    void onRefreshFinished();
    void onBidTextChanged(Bid.BidText bidTextType, String price);
    void onTimerTextChanged(Bid.TimerText timerTextType);
    void onActionButtonChanged(Bid.AuctionActionText actionTextType, Bid.AuctionActions action);
}
