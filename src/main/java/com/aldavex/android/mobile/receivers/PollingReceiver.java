/*
 * Relays alarm broadcasts as in-process broadcasts. setOnetimeTimer schedules a wake-up alarm that
 * delivers an intent back to this receiver. onReceive then chooses an action from that intent's
 * extras and sends a new intent through LocalBroadcastManager, so components registered inside the
 * app can react.
 */
package com.aldavex.android.mobile.receivers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import timber.log.Timber;

public class PollingReceiver extends BroadcastReceiver {

    public static final String TAG = "aldavex:PollingReceiver";

    public static final String ACTION_POLL_ONE_TIME = "com.aldavex.android.mobile.service.one_time";
    public static final String ACTION_POLL = "com.aldavex.android.mobile.service.do_poll";


    private static final String KEY_ONE_TIME = "one_time";
    private static final String KEY_ACTION_NAME = "action_name";

    @Override
    public void onReceive(Context context, Intent intent) {

        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG);

        Timber.d("Alarm received");

        // Acquire the wake lock
        wl.acquire(600000);
        wl.release();

        Intent i;
        // A missing one_time extra counts as true, so only an explicit false yields ACTION_POLL;
        // setOnetimeTimer always sets it to true.
        if (!intent.getBooleanExtra(KEY_ONE_TIME, true)) {
            i = new Intent(ACTION_POLL);
        } else {
            String onetimeAction = intent.getStringExtra(KEY_ACTION_NAME);
            // An action name stored by setOnetimeTimer takes precedence over the default one-time
            // action.
            if (null != onetimeAction)
                i = new Intent(onetimeAction);
            else
                i = new Intent(ACTION_POLL_ONE_TIME);
        }
        Timber.d("Action: %s", i.getAction());
        // Only receivers registered with LocalBroadcastManager in this process get this intent.
        LocalBroadcastManager.getInstance(context).sendBroadcast(i);

    }

    public static void setOnetimeTimer(Context context, String actionName, long interval) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent i = new Intent(context.getApplicationContext(), PollingReceiver.class);
        i.putExtra(KEY_ONE_TIME, true);
        if (null != actionName)
            i.putExtra(KEY_ACTION_NAME, actionName);

        // Request code 0 with the same component means every call yields an equal PendingIntent. A
        // new alarm therefore replaces the pending one, and because the update flag is set, the
        // extras, including the action name, are replaced with the new ones.
        PendingIntent pi = PendingIntent.getBroadcast(context.getApplicationContext(), 0, i, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // RTC_WAKEUP measures from wall-clock time and wakes the device. An interval of 60000
        // fires about a minute from now, and since Android 4.4 set() may deliver it later than
        // that.
        am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + interval, pi);
    }
}
