/*
 * Callback for changes to one auction's state text, price, time, and whether a counter shows.
 */
package com.aldavex.android.mobile.activity.auctionlists.interfaces;

/**
 * AuctionStateChangeListener
 */

public interface AuctionStateChangeListener {
    void onStateChange(String newState);

    void onPriceChange(int newPrice);

    void onTimeChange(long newTime);

    void showCounter(boolean show);
}
