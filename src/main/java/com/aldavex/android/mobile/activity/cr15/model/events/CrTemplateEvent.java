/*
 * Adds no state or behaviour of its own: it is a distinct ApiEvent subtype whose constructor
 * passes id, action and refresh flag straight to the superclass.
 */
package com.aldavex.android.mobile.activity.cr15.model.events;

import com.aldavex.android.mobile.messaging.event.ApiEvent;

public class CrTemplateEvent extends ApiEvent {

    public CrTemplateEvent(long id, String action, boolean isRefreshEvent) {
        super(id, action, isRefreshEvent);
    }
}
