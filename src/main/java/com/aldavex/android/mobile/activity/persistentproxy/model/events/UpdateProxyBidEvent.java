/*
 * Wraps a request id, a result string and a success flag in an ApiEvent subtype for proxy bid
 * updates.
 */
package com.aldavex.android.mobile.activity.persistentproxy.model.events;

import com.aldavex.android.mobile.messaging.event.ApiEvent;

public class UpdateProxyBidEvent extends ApiEvent {

    public UpdateProxyBidEvent(long requestId, String result, boolean success) {
        super(requestId, result, success);
    }
}
