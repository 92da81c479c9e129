/*
 * A MessageEvent with a String payload; OnboardingService puts serialized page data into it.
 */
package com.aldavex.android.mobile.activity.interstitial.model.event;

import com.aldavex.android.mobile.messaging.event.MessageEvent;

public class DisplayAppMessageEvent extends MessageEvent<String> {
    public DisplayAppMessageEvent(long generation, String query) {
        super(generation, query);
    }
}
