/*
 * An ApiEvent subtype for proxy bids that adds nothing and forwards request id, message text and
 * success flag unchanged.
 */
package com.aldavex.android.mobile.auction.bid.persistentproxy.model.events;

import com.aldavex.android.mobile.messaging.event.ApiEvent;

public class ProxyBidEvent extends ApiEvent {

    public ProxyBidEvent(long requestId, String messageText, boolean isSuccess) {
        super(requestId, messageText, isSuccess);
    }

}
