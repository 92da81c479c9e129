/*
 * API event holding a request id, the response text or null, and the success flag that
 * MyAcvDataRepo sets.
 */
package com.aldavex.android.mobile.activity.myacv.model.myacvlist.events;

import com.aldavex.android.mobile.messaging.event.ApiEvent;

public class MyAcvListQueryEvent extends ApiEvent {
    public MyAcvListQueryEvent(long requestId, String extra, boolean success) {
        super(requestId, extra, success);
    }
}
