package com.aldavex.android.mobile.messaging.pubnub;

import com.google.android.gms.iid.InstanceIDListenerService;

/**
 * Listener that subscribes to when a GCM registration token is refreshed.
 * When a new token is generated, the refresh is handed to the registration service.
 */
public class GcmTokenRefreshListenerService extends InstanceIDListenerService  {
    /**
     * Called by the platform when the current token is replaced; the new token is fetched and sent
     * in the background job instead of on this callback.
     */
    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();
        // Uses the refresh action so the job fetches a new token even when one is already stored.
        GcmTokenRegistrationService.enqueueRefresh(getApplicationContext());
    }
}
