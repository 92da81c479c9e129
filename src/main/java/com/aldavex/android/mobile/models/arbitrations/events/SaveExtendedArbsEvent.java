/*
 * Forwards id, message and success to ApiEvent; a failed save puts an error text in the message.
 */
package com.aldavex.android.mobile.models.arbitrations.events;

import com.aldavex.android.mobile.messaging.event.ApiEvent;

public class SaveExtendedArbsEvent extends ApiEvent {


    public SaveExtendedArbsEvent(long id, String message, boolean success) {
        super(id, message, success);

    }
}
