/*
 * Event type for run-list auction API results; it passes arrival time, message and success flag
 * unchanged to ApiEvent.
 */
package com.aldavex.android.mobile.activity.runlist.model.events;

import com.aldavex.android.mobile.messaging.event.ApiEvent;

public class RunListAuctionEvent extends ApiEvent {

    public RunListAuctionEvent(long mArrivalTime, String mMessage, boolean mSuccess) {
        super(mArrivalTime, mMessage, mSuccess);
    }
}
