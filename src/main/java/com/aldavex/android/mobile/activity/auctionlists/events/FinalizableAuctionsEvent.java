/*
 * An ApiEvent for finalizable auctions. The request id, message and success flag go straight to
 * ApiEvent.
 */
package com.aldavex.android.mobile.activity.auctionlists.events;

import com.aldavex.android.mobile.messaging.event.ApiEvent;

public class FinalizableAuctionsEvent extends ApiEvent {

    public FinalizableAuctionsEvent(long requestId, String message, boolean success) {
        super(requestId, message, success);
    }
}
