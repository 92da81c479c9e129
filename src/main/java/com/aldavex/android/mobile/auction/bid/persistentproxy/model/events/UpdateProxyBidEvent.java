/*
 * An ApiEvent subtype for proxy bid updates that forwards request id, message text and success
 * flag unchanged.
 */
package com.aldavex.android.mobile.auction.bid.persistentproxy.model.events;

import com.aldavex.android.mobile.messaging.event.ApiEvent;

public class UpdateProxyBidEvent extends ApiEvent {

    public UpdateProxyBidEvent(long requestId, String messageText, boolean isSuccess) {
        super(requestId, messageText, isSuccess);
    }

}
