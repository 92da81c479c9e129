/*
 * An ApiEvent for an auction list response that also records whether the request was a polling one
 * and which path it was made for.
 */
package com.aldavex.android.mobile.activity.auctionlists.events;

import com.aldavex.android.mobile.messaging.event.ApiEvent;

/**
 * Auction List event
 */

public class AuctionListEvent extends ApiEvent {

    /**
     * Stays false unless setHasPollingResponse is called; AuctionListsDataRepo sets it from its
     * isPolling argument.
     */
    private boolean mHasPollingResponse = false;
    private String mPath;

    public AuctionListEvent(long session, String msg, boolean success) {
        super(session, msg, success);
    }

    public String getPath() {
        return mPath;
    }

    public boolean hasPollingResponse() {
        return mHasPollingResponse;
    }

    public void setHasPollingResponse(boolean hasPollingResponse) {
        mHasPollingResponse = hasPollingResponse;
    }

    public void setPath(String path) {
        mPath = path;
    }

}
