/*
 * Carries the outcome of a search-history request: its id, message text and success flag.
 */
package com.aldavex.android.mobile.activity.search.model.event;

import com.aldavex.android.mobile.messaging.event.ApiEvent;

public class SearchHistoryEvent extends ApiEvent {
    public SearchHistoryEvent(long id, String message, boolean success) {
        super(id, message, success);
    }
}
