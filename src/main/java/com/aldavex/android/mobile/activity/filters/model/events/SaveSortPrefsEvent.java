/*
 * Holds nothing of its own; the id, method and mobile-DTO flag go unchanged to the ApiEvent
 * constructor, and the subclass type is its only distinction.
 */
package com.aldavex.android.mobile.activity.filters.model.events;

import com.aldavex.android.mobile.messaging.event.ApiEvent;

@SuppressWarnings("unused")
public class SaveSortPrefsEvent extends ApiEvent
{
    public SaveSortPrefsEvent(long id, String method, boolean isForMobileDTO)
    {
        super(id, method, isForMobileDTO);
    }
}
