/*
 * Message event that hands a request id and any payload object straight to MessageEvent's
 * constructor.
 */
package com.aldavex.android.mobile.activity.savedauctionslist.model.event;

import com.aldavex.android.mobile.messaging.event.MessageEvent;

public class RefreshSavedAuctionsListEvent extends MessageEvent {

  public RefreshSavedAuctionsListEvent(long requestId, Object payload) {
    super(requestId, payload);
  }
}
