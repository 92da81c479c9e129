package com.aldavex.android.mobile.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class SmartPollingService extends Service {
    private static final String TAG = "PollingService";

    public static final String KEY_POLLING_INTERVAL = "polling_interval";

    /**
     * Used until setPollInterval supplies a positive value.
     */
    private static final long DEFAULT_POLL_INTERVAL = 30000; // default poll interval of 30 seconds

    private static final String ACTION_POLL = "com.aldavex.android.mobile.service.do_poll";

    /* private members */
    private volatile long mPollInterval = DEFAULT_POLL_INTERVAL;
    private final IBinder mBinder = new ServiceBinder();
    private Handler mPollingHandler = new Handler();
    private Runnable mPollingRunnable = new PollingRunnable();

    /**
     * Runnable that broadcasts a poll intent and reschedules itself
     * after the current poll interval
     */
    public class PollingRunnable implements Runnable {
        @Override
        public void run() {
            Intent intent = new Intent(ACTION_POLL);
            LocalBroadcastManager.getInstance(SmartPollingService.this).sendBroadcast(intent);
            // Reads the interval on each run, so a new interval takes effect from the next
            // scheduling.
            mPollingHandler.postDelayed(mPollingRunnable, mPollInterval);
        }
    }

    /**
     * Class for clients to access. Because we know this service always
     * runs in the same process as its clients, we don't need to deal with
     * IPC.
     */
    public class ServiceBinder extends Binder {
        public SmartPollingService getService() {
            return SmartPollingService.this;
        }
    }

    /**
     * Instruct the service to perform its poll task at 'interval' in milliseconds
     * @param interval how often the service should poll in milliseconds
     */
    public void setPollInterval(long interval) {
        // Zero or negative intervals are ignored and the previous value kept.
        if (interval <= 0) return;
        mPollInterval = interval;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    /**
     * Start polling in the background
     */
    public void startPoll() {
        // Calling this twice without stopPoll queues two chains, and polls go out twice per
        // interval.
        mPollingHandler.post(mPollingRunnable);
    }

    /**
     * Stop polling
     */
    public void stopPoll() {
        // Removes every queued instance of the runnable, ending all chains.
        mPollingHandler.removeCallbacks(mPollingRunnable);
    }
}
