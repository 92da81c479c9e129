package com.aldavex.android.mobile.auction.bid;

/**
 * Callbacks driving a bid button, from press through animation to timeout.
 */
public interface BiddingInterface {

    int getNextBiddingAmount();

    void onCancel();

    void onButtonDown();

    /**
     * Called when the button's click animation has finished.
     */
    void onAnimationFinished();

    /**
     * Receives the amount that was being bid when the timeout ran out.
     */
    void onBiddingTimeoutExpired(int attemptedBid);
}
