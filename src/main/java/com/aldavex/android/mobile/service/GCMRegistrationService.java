/*
 * Keeps the push token current and registers it. Work queued through enqueueWork runs in
 * onHandleWork, which reads the stored token and app version code from the default shared
 * preferences. It fetches a new token when none is stored, the version changed or the refresh
 * action arrived, stores both values, and then hands the token to the message broker and the Api.
 * mApi is injected in onCreate before super.onCreate, so it is set before any work is handled.
 */
package com.aldavex.android.mobile.service;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import androidx.core.app.JobIntentService;

import com.aldavex.android.mobile.core.framework.ACVApplication;
import com.aldavex.android.mobile.interfaces.NetworkResponseListener;
import com.aldavex.android.mobile.util.Api;
import com.google.android.gms.iid.InstanceID;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import org.json.JSONObject;

import timber.log.Timber;

public class GCMRegistrationService extends JobIntentService {
	private static final String TAG = "GCMRegistrationService";
	/**
	 * JobIntentService needs the same job ID on every enqueue for this class.
	 */
	private static final int JOB_ID = 1111;

	// Injected by Dagger
	@Inject Api mApi;

	public static void enqueueWork(Context context, Intent intent) {
		enqueueWork(context, GCMRegistrationService.class, JOB_ID, intent);
	}

	@Override
	public void onCreate() {
		AndroidInjection.inject(this);
		super.onCreate();
	}

	@Override protected void onHandleWork(Intent intent) {
		if (intent != null) {
			registerGCM(intent);
		}
	}

	private void registerGCM(Intent intent) {
		String action = intent.getAction();
		try {
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
			String token = prefs.getString("gcm_token", null);
			// MIN_VALUE marks a version that was never saved, so on the first run it differs from
			// the real version code and forces a token fetch.
			int oldVersion = prefs.getInt("app_version_code", Integer.MIN_VALUE);
			int currentVersion = getAppVersion();

			Timber.d("GCM token: " + token);

			// Any one of three conditions causes a refetch: no stored token, a changed version
			// code after an app update, or the refresh action sent by the instance-ID listener.
			if(token == null || oldVersion != currentVersion || action.equals("com.acvauction.refresh_gcm")) {
				InstanceID instanceID = InstanceID.getInstance(getApplicationContext());
				token = instanceID.getToken("YOUR_GCM_SENDER_ID",
						"GCM", null);

				Timber.d("GCM token after refresh: " + token);

				SharedPreferences.Editor editor = prefs.edit();
				editor.putString("gcm_token", token);
				editor.apply();
			}

			// The current version is saved after the token step, so later runs refetch only when
			// the version changes again.
			if(Integer.MIN_VALUE == oldVersion || currentVersion != oldVersion) {
				SharedPreferences.Editor editor = prefs.edit();
				editor.putInt("app_version_code", currentVersion);
				editor.apply();
			}

			// This runs for every handled intent, even when the stored token was reused. Any
			// exception before this point, including one from getToken, is logged by the catch
			// below and the intent is dropped.
			sendGCMTokenToServer(token);
		} catch (Exception e) {
			Timber.e(e);
		}
	}

	private void sendGCMTokenToServer(String token) {
		String userId = ((ACVApplication) getApplication()).getSessionManager().getUserId();
		// Enable push notifications for user with id
		((ACVApplication) getApplication()).getMessageBroker().enablePushOnChannel(token, userId);

		mApi.sendGCMTokenToServer(token, new NetworkResponseListener() {
			@Override
			public void onSuccess(final JSONObject json) {
				// Only valid responses are logged; an invalid one is ignored without any error.
				if (Api.validApiResponse(json)) {
					Timber.d((json instanceof JSONObject) ? JSONObjectInstrumentation.toString((JSONObject) json) : json.toString());
				}
			}

			@Override
			public void onFailure(final Exception error) {
				Timber.e(error);
			}
		});
	}

	/**
	 * A NameNotFoundException is rethrown unchecked, and the catch in registerGCM then logs it.
	 */
	private int getAppVersion() {
		try {
			PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			return packageInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			// Should never happen
			throw new RuntimeException("Could not get package name: " + e);
		}
	}

	/**
	 * This clears the whole default preferences file, not just the token and version keys, so the
	 * next registration run fetches a new token.
	 */
	public static void clearGCMToken(Context context) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
		SharedPreferences.Editor editor = prefs.edit();
		editor.clear().apply();
	}

}
