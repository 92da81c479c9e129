/*
 * An ApiEvent subtype for proxy types that forwards request id, message text and success flag to
 * its parent unchanged.
 */
package com.aldavex.android.mobile.auction.bid.persistentproxy.model.events;

import com.aldavex.android.mobile.messaging.event.ApiEvent;

public class ProxyTypesEvent extends ApiEvent {

    public ProxyTypesEvent(long requestId, String messageText, boolean isSuccess) {
        super(requestId, messageText, isSuccess);
    }

}
