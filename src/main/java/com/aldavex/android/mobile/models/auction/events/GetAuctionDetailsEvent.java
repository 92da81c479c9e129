/*
 * Forwards its id, message and success flag unchanged to ApiEvent, giving auction detail results
 * their own event type.
 */
package com.aldavex.android.mobile.models.auction.events;

import com.aldavex.android.mobile.messaging.event.ApiEvent;

public class GetAuctionDetailsEvent extends ApiEvent {

    public GetAuctionDetailsEvent(long id, String message, boolean success) {
        super(id, message, success);
    }
}
