/*
 * Wraps a login API result as an ApiEvent carrying a timestamp, the raw JSON text and a validity
 * flag.
 */
package com.aldavex.android.mobile.activity.login.model.events;

import com.aldavex.android.mobile.messaging.event.ApiEvent;

public class LoginEvent extends ApiEvent{
    public LoginEvent(long timestamp, String jsonMessage, boolean isValidResponse) {
        super(timestamp, jsonMessage, isValidResponse);
    }
}
