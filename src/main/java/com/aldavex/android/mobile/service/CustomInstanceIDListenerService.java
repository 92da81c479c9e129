/*
 * Answers an instance-ID token refresh by queuing work for GCMRegistrationService with the refresh
 * action, which makes that service fetch a new token even when one is stored.
 */
package com.aldavex.android.mobile.service;

import android.content.Intent;

import com.google.android.gms.iid.InstanceIDListenerService;

public class CustomInstanceIDListenerService extends InstanceIDListenerService {

	@Override
	public void onTokenRefresh() {
		super.onTokenRefresh();

		Intent intent = new Intent(this, GCMRegistrationService.class);
		intent.setAction("com.acvauction.refresh_gcm");
		GCMRegistrationService.enqueueWork(getApplicationContext(), intent);
	}
}
