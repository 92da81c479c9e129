/*
 * Forwards id, message and success flag unchanged to ApiEvent, giving these results a separate
 * event type.
 */
package com.aldavex.android.mobile.models.auction.events;

import com.aldavex.android.mobile.messaging.event.ApiEvent;

public class GetVirtualLiftEvent extends ApiEvent {


    public GetVirtualLiftEvent(long id, String message, boolean success) {
        super(id, message, success);
    }
}
