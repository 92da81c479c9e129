/*
 * Carries the result of an auction details request, passing session, message and success flag
 * straight to ApiEvent.
 */
package com.aldavex.android.mobile.activity.auctionlists.events;

import com.aldavex.android.mobile.messaging.event.ApiEvent;

/**
 * Auction Details event
 */

public class AuctionDetailsEvent extends ApiEvent {


    public AuctionDetailsEvent(long session, String msg, boolean success) {
        super(session, msg, success);
    }

}
