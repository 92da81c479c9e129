/*
 * A MessageEvent whose payload is a single Boolean; the constructor hands the session and that
 * flag straight to the superclass.
 */
package com.aldavex.android.mobile.activity.auctionlists.events;

import com.aldavex.android.mobile.messaging.event.MessageEvent;

/**
 * RefreshListOnSearchQueryChange event
 */

public class RefreshListOnSearchQueryChange extends MessageEvent<Boolean> {

    public RefreshListOnSearchQueryChange(long session, Boolean message) {
        super(session, message);
    }

}
