/*
 * A MessageEvent whose payload type T is chosen by the caller; it adds only a constructor.
 */
package com.aldavex.android.mobile.activity.auctionlists.events;

import com.aldavex.android.mobile.messaging.event.MessageEvent;

/**
 * EndedUpdateEvent
 */

public class EndedUpdateEvent<T> extends MessageEvent<T> {

    public EndedUpdateEvent(long session, T message) {
        super(session, message);
    }
}
