/*
 * An ApiEvent subtype with no state of its own; its constructor passes the timestamp, event name
 * and auth flag unchanged to ApiEvent.
 */
package com.aldavex.android.mobile.models.payments.events;

import com.aldavex.android.mobile.messaging.event.ApiEvent;

public class RefreshPaymentProvidersEvent extends ApiEvent
{
    public RefreshPaymentProvidersEvent(long timestamp, String eventName, boolean requiresAuth)
    {
        super(timestamp, eventName, requiresAuth);
    }
}
