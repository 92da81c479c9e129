/*
 * API result event for a checkout-options refresh, passing an id, raw response text and success
 * flag to ApiEvent.
 */
package com.aldavex.android.mobile.activity.payments.fragments.dealership.model.events;

import com.aldavex.android.mobile.messaging.event.ApiEvent;

/**
 * Event for refreshing checkout options.
 */

public class RefreshCheckoutOptionsEvent extends ApiEvent {

    public RefreshCheckoutOptionsEvent(long id, String response, boolean isSuccessful) {
        super(id, response, isSuccessful);
    }
}
