/*
 * API result event for choosing the winning dealership, passing an id, raw response text and
 * success flag to ApiEvent.
 */
package com.aldavex.android.mobile.activity.payments.fragments.dealership.model.events;

import com.aldavex.android.mobile.messaging.event.ApiEvent;

/**
 * Event for setting the winning dealership.
 */

public class SetWinningDealershipEvent extends ApiEvent {

    public SetWinningDealershipEvent(long id, String response, boolean isSuccessful) {
        super(id, response, isSuccessful);
    }
}
