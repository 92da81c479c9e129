/*
 * ApiEvent subtype with no extra state; its constructor forwards the id, method name and
 * mobile-DTO flag to ApiEvent unchanged.
 */
package com.aldavex.android.mobile.activity.filters.model.events;

import com.aldavex.android.mobile.messaging.event.ApiEvent;

@SuppressWarnings("unused")
public class SortPreferencesQueryEvent extends ApiEvent
{
    public SortPreferencesQueryEvent(long id, String method, boolean isForMobileDTO)
    {
        super(id, method, isForMobileDTO);
    }
}
