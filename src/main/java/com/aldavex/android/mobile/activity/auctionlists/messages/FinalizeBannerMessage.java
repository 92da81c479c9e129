/*
 * A MessageEvent for the finalize banner. The event type and payload object go straight to
 * MessageEvent.
 */
package com.aldavex.android.mobile.activity.auctionlists.messages;

import com.aldavex.android.mobile.messaging.event.MessageEvent;

public class FinalizeBannerMessage extends MessageEvent {

    public FinalizeBannerMessage(long eventType, Object object) {
        super(eventType, object);
    }
}
