/*
 * Message event that carries a Boolean payload with a long id, passing both straight to
 * MessageEvent.
 */
package com.aldavex.android.mobile.activity.reportissue.model.events;

import com.aldavex.android.mobile.messaging.event.MessageEvent;

public class ToggleButtonEvent extends MessageEvent<Boolean> {
    public ToggleButtonEvent(long id, Boolean model) {
        super(id, model);
    }
}
