/*
 * A distinct ApiEvent subtype whose constructor passes request id, message text and success flag
 * to ApiEvent unchanged.
 */
package com.aldavex.android.mobile.auction.bid.persistentproxy.model.events;

import com.aldavex.android.mobile.messaging.event.ApiEvent;

public class CancelProxyBidEvent extends ApiEvent {

    public CancelProxyBidEvent(long requestId, String messageText, boolean isSuccess) {
        super(requestId, messageText, isSuccess);
    }

}
