/*
 * An ApiEvent for auction status results; it adds nothing beyond session, message and success
 * flag.
 */
package com.aldavex.android.mobile.activity.auctionlists.events;

import com.aldavex.android.mobile.messaging.event.ApiEvent;

/**
 * AuctionStatusEvent
 */

public class AuctionStatusEvent extends ApiEvent {

    public AuctionStatusEvent(long session, String msg, boolean success) {
        super(session, msg, success);
    }

}
