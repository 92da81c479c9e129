/*
 * Callback contract for a bidding control: next amount, button press, timeout, cancel and
 * animation end.
 */
package com.aldavex.android.mobile.interfaces;

public interface BiddingInterface {
    int getNextBiddingAmount();
    void onButtonDown();
    void onBiddingTimeoutExpired(int biddingTimeoutInSeconds);
    void onCancel();
    void onAnimationFinished();
}
