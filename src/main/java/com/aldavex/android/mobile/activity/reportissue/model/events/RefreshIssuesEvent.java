/*
 * Carries the result of loading auction issue details; DataStore sends one with request ID 0 on
 * every outcome.
 */
package com.aldavex.android.mobile.activity.reportissue.model.events;

import com.aldavex.android.mobile.messaging.event.ApiEvent;

public class RefreshIssuesEvent extends ApiEvent {
    public RefreshIssuesEvent(long requestID, String responseBody, boolean isSuccess) {
        super(requestID, responseBody, isSuccess);
    }
}
