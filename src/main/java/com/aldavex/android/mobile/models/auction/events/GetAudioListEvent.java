/*
 * Passes a ticket number to ApiEvent as the id, together with the message and success flag, all
 * unchanged.
 */
package com.aldavex.android.mobile.models.auction.events;

import com.aldavex.android.mobile.messaging.event.ApiEvent;

public class GetAudioListEvent extends ApiEvent {

    public GetAudioListEvent(long ticketNumber, String message, boolean success) {
        super(ticketNumber, message, success);
    }
}
