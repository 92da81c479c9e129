package com.aldavex.android.mobile.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;

import com.aldavex.android.mobile.interfaces.IRecurringTask;

import java.util.ArrayList;

/**
 * A service that acts as a polling engine for registered recurring tasks
 */
public class PollingService extends Service {
    private static final String TAG = "PollingService";

    /**
     * Each pass runs every registered task, then waits 5000 ms before the next one.
     */
    private static final long POLL_INTERVAL = 5000; // poll interval of 5 seconds
    /* private members */
    private final IBinder mBinder = new ServiceBinder();
    private ArrayList<IRecurringTask> mTaskList = new ArrayList<>();
    private Handler mPollingHandler = new Handler();
    private Runnable mPollingRunnable = new Runnable() {
        public void run() {
            runTasks();

            // The runnable reschedules itself, so polling continues until deregister removes the
            // callbacks.
            mPollingHandler.postDelayed(this, POLL_INTERVAL);
        }
    };

    /**
     * Class for clients to access. Because we know this service always
     * runs in the same process as its clients, we don't need to deal with
     * IPC.
     */
    public class ServiceBinder extends Binder {
        public PollingService getService() {
            return PollingService.this;
        }
    }

    /**
     * Polling starts only when the list goes from empty to one task, so a single runnable is ever
     * queued; duplicates of the same task are allowed and run twice.
     */
    public synchronized void register(IRecurringTask task) {
        mTaskList.add(task);
        if (1 == mTaskList.size()) {
            // schedule the runnable first time a task is registered
            mPollingHandler.post(mPollingRunnable);
        }
    }

    public synchronized void deregister(IRecurringTask task) {
        // Removes one occurrence; polling stops when none remain.
        mTaskList.remove(task);
        if (0 == mTaskList.size()) {
            // Cancel the Runnable Task by Removing Callbacks from Handler
            mPollingHandler.removeCallbacks(mPollingRunnable);
        }
    }

    private synchronized void runTasks() {
        // Registering or deregistering from inside runRecurringTask would modify the list while it
        // is iterated and throw.
        for (IRecurringTask task: mTaskList) {
            task.runRecurringTask();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // ask the system to restart the service if it gets killed
        return START_STICKY;
    }
}
