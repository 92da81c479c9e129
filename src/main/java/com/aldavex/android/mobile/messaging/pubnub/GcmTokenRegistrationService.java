/*
 * Fetches a push registration token and reports it, as queued background work. Either enqueue
 * method puts an intent carrying its own action on the queue, and onHandleWork passes it to
 * registerGCM. registerGCM reads the stored token and app version from the default shared
 * preferences. It fetches a new token when none is stored, when the version changed, or when a
 * refresh was asked for, then saves the token and version. The token is then sent to two places:
 * the messaging manager enables push on a channel for the current user id, and an Api call sends
 * it to the backend, whose reply is only logged.
 */
package com.aldavex.android.mobile.messaging.pubnub;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.app.JobIntentService;
import androidx.preference.PreferenceManager;

import com.aldavex.android.core.auth.usecase.SessionInfoProvider;
import com.aldavex.android.mobile.interfaces.NetworkResponseListener;
import com.aldavex.android.mobile.messaging.MessagingManager;
import com.aldavex.android.mobile.util.Api;
import com.google.android.gms.iid.InstanceID;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import org.json.JSONObject;

import timber.log.Timber;

/**
 * Background task for obtaining a GCM registration token and
 * sending it to our server, run as a JobIntentService.
 */
public class GcmTokenRegistrationService extends JobIntentService {
    /**
     * Both enqueue methods use this one id, so registrations and refreshes go to the same job and
     * are handled one after another.
     */
    private static final int JOB_ID = 1111;

    public static void enqueueRegistration(Context context) {
        final Intent intent = new Intent(context, GcmTokenRegistrationService.class);
        intent.setAction(GcmTokenRegistrationService.ACTION_REGISTER_GCM);
        enqueueWork(context, intent);
    }

    public static void enqueueRefresh(Context context) {
        final Intent intent = new Intent(context, GcmTokenRegistrationService.class);
        intent.setAction(GcmTokenRegistrationService.ACTION_REFRESH_GCM);
        enqueueWork(context, intent);
    }

    private static void enqueueWork(Context context, Intent intent) {
        enqueueWork(context, GcmTokenRegistrationService.class, JOB_ID, intent);
    }

    @Inject
    Api api;
    @Inject
    MessagingManager messagingManager;
    @Inject
    SessionInfoProvider sessionInfoProvider;
    /**
     * Registration request; a new token is fetched only if none is stored or the app version changed
     */
    public static final String ACTION_REGISTER_GCM = "com.acvauction.register_gcm";
    /**
     * Refresh request; always fetches a new token
     */
    public static final String ACTION_REFRESH_GCM = "com.acvauction.refresh_gcm";
    private final String KEY_APP_VERSION = "app_version_code";
    private final String KEY_GCM_TOKEN = "gcm_token";

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so api, messagingManager and sessionInfoProvider
        // are set before any work is handled.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    protected void onHandleWork(Intent intent) {
        registerGCM(intent);
    }

    private void registerGCM(Intent intent) {
        String action = intent.getAction();
        String registrationToken;
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            registrationToken = prefs.getString(KEY_GCM_TOKEN, null);
            // Integer.MIN_VALUE marks a version that was never stored, so on a first run the
            // comparison below sees a changed version.
            int registeredVersion = prefs.getInt(KEY_APP_VERSION, Integer.MIN_VALUE);
            int currentVersion = getAppVersion();
            // Example: a stored token saved at version 41 while the app is now at 42 fetches a new
            // token; the same token and version with ACTION_REGISTER_GCM reuse the stored one.
            if (registrationToken == null || registeredVersion != currentVersion || action.equals(ACTION_REFRESH_GCM)) {
                InstanceID instanceID = InstanceID.getInstance(getApplicationContext());
                registrationToken = instanceID.getToken("YOUR_GCM_SENDER_ID", "GCM", null);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString(KEY_GCM_TOKEN, registrationToken);
                editor.apply();
            }
            // Store the current app version if it is missing or has changed
            if (Integer.MIN_VALUE == registeredVersion || currentVersion != registeredVersion) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt(KEY_APP_VERSION, currentVersion);
                editor.apply();
            }
            // Runs for every handled intent, so the token is sent again even when nothing new was
            // fetched.
            sendGCMTokenToServer(registrationToken);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Sends GCM registration token to a message channel and to our backend app
     *
     * @param token GCM registration token
     */
    private void sendGCMTokenToServer(String token) {
        // The user id is read when the work runs, not when the intent was enqueued.
        String userId = sessionInfoProvider.getUserId();
        messagingManager.enablePushOnChannel(token, userId);
        api.sendGCMTokenToServer(token, new NetworkResponseListener() {
            @Override
            public void onSuccess(JSONObject response) {
                // A response that fails validApiResponse is dropped without logging; only valid
                // ones are logged.
                if (Api.validApiResponse(response)) {
                    Timber.d(response.toString());
                }
            }

            @Override
            public void onFailure(Exception error) {
                Timber.e(error);
            }
        });
    }

    private int getAppVersion() {
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // This exception is thrown inside registerGCM's try, so it ends up logged there rather
            // than crashing the job.
            throw new RuntimeException("Could not get package name: " + e);
        }
    }

    /**
     * Clears the default shared preferences, including the stored
     * GCM token and app version.
     *
     * @param context Context used to access shared prefs
     */
    public static void clearGCMToken(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = prefs.edit();
        // Because the token key is removed, the next registration finds no token and fetches a new
        // one.
        editor.clear();
        editor.apply();
    }
}
