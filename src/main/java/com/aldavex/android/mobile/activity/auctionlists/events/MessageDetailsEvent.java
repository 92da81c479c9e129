/*
 * An ApiEvent for message details. The request id, message and success flag go straight to
 * ApiEvent.
 */
package com.aldavex.android.mobile.activity.auctionlists.events;

import com.aldavex.android.mobile.messaging.event.ApiEvent;

public class MessageDetailsEvent extends ApiEvent {

    public MessageDetailsEvent(long requestId, String message, boolean success) {
        super(requestId, message, success);
    }
}
