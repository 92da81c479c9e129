/*
 * Callback for a click on an auction list entry, identified by its path string.
 */
package com.aldavex.android.mobile.activity.auctionlists.interfaces;

/**
 * AuctionListClickListener
 */

public interface AuctionListClickListener {
    void onClick(String path);

}
