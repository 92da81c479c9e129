/*
 * Receives GCM push messages and forwards them as notifications only while a user is logged in;
 * null payloads and badge messages are dropped. The session manager is looked up from the
 * application on first use and cached in a field for later messages.
 */
package com.aldavex.android.mobile.service;

import android.os.Bundle;

import com.aldavex.android.auth.session.SessionInfoProvider;
import com.aldavex.android.mobile.core.framework.ACVApplication;
import com.aldavex.android.mobile.messaging.NotificationManager;
import com.google.android.gms.gcm.GcmListenerService;

import timber.log.Timber;

public class PushMessageListenerService extends GcmListenerService {
    private static final String TAG = "PushMessageListenerService";

    private SessionInfoProvider mSessionMgr;

    @Override
    public void onMessageReceived(String from, Bundle data) {
        if (data != null) {
            Timber.d(data.toString());
            // Any payload carrying a "badge" key stops here, before its fields are logged.
            if (data.containsKey("badge")) {
                // badge messages are not turned into notifications
                return;
            }
            Timber.d((String)data.get("title"));
            Timber.d((String)data.get("message"));
            Timber.d((String)data.get("type"));

            // Cached after the first lookup; it stays null if the application is unavailable,
            // which blocks forwarding.
            if (mSessionMgr == null) {
                ACVApplication theApp = (ACVApplication) getApplication();
                if (theApp != null) {
                    mSessionMgr = theApp.getSessionManager();
                }
            }

            if ((mSessionMgr != null) && mSessionMgr.isLoggedIn()) {
                // intent ends up getting posted to the notification manager
                NotificationManager.send(this, data);
            }
        }
    }

}
