package com.aldavex.android.mobile.negotiation;

import com.aldavex.android.mobile.auction.Bid;

/**
 * Callbacks a negotiation screen receives as the bidding state changes.
 */
public interface NegotiationListener {

    /**
     * Called with whether the newest bid is ours and the last offer amount of each side.
     */
    void onNegotiation(boolean lastBidWasOurs, int ourLastOffer, int theirLastOffer);
    void onRefreshFinished();
    void onBidTextChanged(Bid.BidText bidTextType, String price);
    void onTimerTextChanged(Bid.TimerText timerTextType);
    void onActionButtonChanged(Bid.AuctionActionText actionTextType, Bid.AuctionActions action);
}
