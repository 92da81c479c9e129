/*
 * Forwards id, message and success flag unchanged to ApiEvent, marking the result of a checkout
 * options refresh.
 */
package com.aldavex.android.mobile.models.checkout.events;

import com.aldavex.android.mobile.messaging.event.ApiEvent;

public class RefreshCheckoutOptionsEvent extends ApiEvent {

    public RefreshCheckoutOptionsEvent(long id, String message, boolean success) {
        super(id, message, success);
    }
}
