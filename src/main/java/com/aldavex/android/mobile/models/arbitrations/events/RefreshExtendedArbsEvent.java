/*
 * Forwards id, message and success to ApiEvent; on success the arbitration repository puts the
 * plan list in the message as JSON text.
 */
package com.aldavex.android.mobile.models.arbitrations.events;

import com.aldavex.android.mobile.messaging.event.ApiEvent;

public class RefreshExtendedArbsEvent extends ApiEvent {

    public RefreshExtendedArbsEvent(long id, String message, boolean success) {
        super(id, message, success);
    }
}
