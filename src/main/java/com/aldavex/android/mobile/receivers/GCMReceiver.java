/*
 * Broadcast receiver whose onReceive ignores its intent, so delivered broadcasts cause nothing
 * here.
 */
package com.aldavex.android.mobile.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class GCMReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Intentionally does nothing
    }
}
