/*
 * Subclasses ApiEvent without extra fields, so instances differ from other events only by type and
 * the id, method and mobile-DTO flag passed up.
 */
package com.aldavex.android.mobile.activity.filters.model.events;

import com.aldavex.android.mobile.messaging.event.ApiEvent;

@SuppressWarnings("unused")
public class SaveFiltersEvent extends ApiEvent
{
    public SaveFiltersEvent(long id, String method, boolean isForMobileDTO)
    {
        super(id, method, isForMobileDTO);
    }
}
