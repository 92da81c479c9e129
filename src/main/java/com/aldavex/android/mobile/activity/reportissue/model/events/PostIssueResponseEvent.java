/*
 * Adds nothing to ApiEvent but its own type, which lets a receiver tell this response apart from
 * other ApiEvents.
 */
package com.aldavex.android.mobile.activity.reportissue.model.events;

import com.aldavex.android.mobile.messaging.event.ApiEvent;

public class PostIssueResponseEvent extends ApiEvent {
    public PostIssueResponseEvent(long requestID, String responseBody, boolean isSuccess) {
        super(requestID, responseBody, isSuccess);
    }
}
