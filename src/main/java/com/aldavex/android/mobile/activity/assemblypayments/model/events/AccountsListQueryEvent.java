/*
 * Event for the outcome of the bank-accounts query; it only passes the id, message text and
 * success flag on to ApiEvent.
 */
package com.aldavex.android.mobile.activity.assemblypayments.model.events;

import com.aldavex.android.mobile.messaging.event.ApiEvent;

public class AccountsListQueryEvent extends ApiEvent
{
    public AccountsListQueryEvent(long id, String message, boolean wasSuccess)
    {
        super( id, message, wasSuccess );
    }
}
