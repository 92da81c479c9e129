/*
 * A MessageEvent of String carrying only a request id and message text, with no success flag
 * unlike the sibling events.
 */
package com.aldavex.android.mobile.auction.bid.persistentproxy.model.events;

import com.aldavex.android.mobile.messaging.event.MessageEvent;

public class ProxyBiddingSettingEvent extends MessageEvent<String> {
    public ProxyBiddingSettingEvent(long requestId, String messageText) {
        super(requestId, messageText);
    }
}
