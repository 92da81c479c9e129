/*
 * ApiEvent subtype that adds no state; its constructor hands the id, method name and mobile-DTO
 * flag straight to ApiEvent.
 */
package com.aldavex.android.mobile.activity.filters.model.events;

import com.aldavex.android.mobile.messaging.event.ApiEvent;

@SuppressWarnings("unused")
public class FiltersQueryEvent extends ApiEvent
{
    public FiltersQueryEvent(final long id, final String method, final boolean isForMobileDTO)
    {
        super(id, method, isForMobileDTO);
    }
}
