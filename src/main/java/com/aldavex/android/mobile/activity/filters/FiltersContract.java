/*
 * Declares a single callback through which ApiEvent instances reach an implementer.
 */
package com.aldavex.android.mobile.activity.filters;

import com.aldavex.android.mobile.messaging.event.ApiEvent;

public interface FiltersContract {

  interface Callback {
        void onApiEvent(ApiEvent event);
    }
}
