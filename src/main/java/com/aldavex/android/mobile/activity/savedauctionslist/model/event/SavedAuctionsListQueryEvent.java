/*
 * API result event: DataRepo builds it with id 0, the response JSON text or null, and a success
 * flag.
 */
package com.aldavex.android.mobile.activity.savedauctionslist.model.event;

import com.aldavex.android.mobile.messaging.event.ApiEvent;

public class SavedAuctionsListQueryEvent extends ApiEvent {

  public SavedAuctionsListQueryEvent(long id, String payload, boolean isSuccess) {
    super(id, payload, isSuccess);
  }
}
