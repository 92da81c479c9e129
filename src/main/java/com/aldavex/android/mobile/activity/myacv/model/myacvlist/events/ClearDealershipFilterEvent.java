/*
 * Message event carrying a request id and an untyped extra, both passed unchanged to MessageEvent.
 */
package com.aldavex.android.mobile.activity.myacv.model.myacvlist.events;

import com.aldavex.android.mobile.messaging.event.MessageEvent;

public class ClearDealershipFilterEvent extends MessageEvent {
    public ClearDealershipFilterEvent(long requestId, Object extra) {
        super(requestId, extra);
    }
}
