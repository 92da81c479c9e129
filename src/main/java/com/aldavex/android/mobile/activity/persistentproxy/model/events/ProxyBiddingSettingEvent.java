/*
 * Wraps a request id and a String result in a MessageEvent, with no success flag, for proxy
 * bidding settings.
 */
package com.aldavex.android.mobile.activity.persistentproxy.model.events;

import com.aldavex.android.mobile.messaging.event.MessageEvent;

public class ProxyBiddingSettingEvent extends MessageEvent<String> {

    public ProxyBiddingSettingEvent(long requestId, String result) {
        super(requestId, result);
    }
}
