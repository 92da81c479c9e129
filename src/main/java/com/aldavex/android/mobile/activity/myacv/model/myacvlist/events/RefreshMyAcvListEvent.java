/*
 * Message event whose payload is the boxed showAllAuctions boolean, passed to MessageEvent with
 * the request id.
 */
package com.aldavex.android.mobile.activity.myacv.model.myacvlist.events;

import com.aldavex.android.mobile.messaging.event.MessageEvent;

public class RefreshMyAcvListEvent extends MessageEvent {
    public RefreshMyAcvListEvent(long requestId, boolean showAllAuctions) {
        super(requestId, showAllAuctions);
    }
}
