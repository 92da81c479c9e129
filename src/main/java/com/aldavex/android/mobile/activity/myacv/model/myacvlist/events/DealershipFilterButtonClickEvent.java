/*
 * Message event holding a request id and an untyped extra object, forwarded without change to the
 * MessageEvent constructor.
 */
package com.aldavex.android.mobile.activity.myacv.model.myacvlist.events;

import com.aldavex.android.mobile.messaging.event.MessageEvent;

public class DealershipFilterButtonClickEvent extends MessageEvent {
    public DealershipFilterButtonClickEvent(long requestId, Object extra) {
        super(requestId, extra);
    }
}
