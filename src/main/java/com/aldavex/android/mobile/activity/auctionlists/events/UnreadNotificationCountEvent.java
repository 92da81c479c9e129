/*
 * An ApiEvent for the unread notification count. The request id, message and success flag go
 * straight to ApiEvent.
 */
package com.aldavex.android.mobile.activity.auctionlists.events;

import com.aldavex.android.mobile.messaging.event.ApiEvent;

public class UnreadNotificationCountEvent extends ApiEvent {
    public UnreadNotificationCountEvent(long requestId, String message, boolean success) {
        super(requestId, message, success);
    }
}
