/*
 * An ApiEvent subtype that passes its generation, query and progress flag to ApiEvent unchanged.
 */
package com.aldavex.android.mobile.activity.interstitial.model.event;

import com.aldavex.android.mobile.messaging.event.ApiEvent;

public class AppMessagesEvent extends ApiEvent {
    public AppMessagesEvent(long generation, String query, boolean displayProgress) {
        super(generation, query, displayProgress);
    }
}
