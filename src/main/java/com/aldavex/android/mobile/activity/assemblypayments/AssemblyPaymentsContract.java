/*
 * Declares the single callback through which the payments model hands back API result events.
 */
package com.aldavex.android.mobile.activity.assemblypayments;

import com.aldavex.android.mobile.messaging.event.ApiEvent;

public interface AssemblyPaymentsContract
{
    interface Callback
    {
        void onApiEvent(ApiEvent apiEvent);
    }
}
