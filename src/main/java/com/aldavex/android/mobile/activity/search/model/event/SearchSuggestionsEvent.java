/*
 * Carries the outcome of a search-suggestions request, passing its id, message and success flag on
 * to ApiEvent.
 */
package com.aldavex.android.mobile.activity.search.model.event;

import com.aldavex.android.mobile.messaging.event.ApiEvent;

public class SearchSuggestionsEvent extends ApiEvent {
    public SearchSuggestionsEvent(long id, String message, boolean success) {
        super(id, message, success);
    }
}
