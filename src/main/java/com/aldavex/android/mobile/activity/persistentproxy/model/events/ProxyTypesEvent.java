/*
 * Wraps a request id, a result string and a success flag in an ApiEvent subtype for proxy types.
 */
package com.aldavex.android.mobile.activity.persistentproxy.model.events;

import com.aldavex.android.mobile.messaging.event.ApiEvent;

public class ProxyTypesEvent extends ApiEvent {

    public ProxyTypesEvent(long requestId, String result, boolean success) {
        super(requestId, result, success);
    }
}
