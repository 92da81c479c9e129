/*
 * A MessageEvent with a raw payload type; it only forwards the session and message object to the
 * base class.
 */
package com.aldavex.android.mobile.activity.auctionlists.events;

import com.aldavex.android.mobile.messaging.event.MessageEvent;

/**
 * RefreshAuctionList event
 */

public class RefreshAuctionListEvent extends MessageEvent {

    public RefreshAuctionListEvent(long session, Object message) {
        super(session, message);
    }

}
