/*
 * Keeps a rolling average of the last QUEUE_SIZE clock-drift samples in static state. init seeds
 * all 20 slots and the sum from the saved value (0 if none), update swaps in a sample and
 * recomputes the average, get reads it and save stores it. getPreferences is scoped to the
 * activity's class, so init and save need the same kind of activity to share the value.
 */
package com.aldavex.android.mobile.auction;

import android.app.Activity;
import android.content.SharedPreferences;

import java.util.ArrayList;

public class ClockDrift {
    private static final String KEY_DRIFT_VAL = "drift_val";
    private static final int QUEUE_SIZE = 20;
    private static final ArrayList<Long> mQueue = new ArrayList<>();
    private static volatile long mClockDrift = 0;
    private static long mSum = 0;

    public synchronized static void init(Activity activity) {
        SharedPreferences preferences = activity.getPreferences(Activity.MODE_PRIVATE);
        long driftVal = preferences.getLong(KEY_DRIFT_VAL, 0);
        // The queue is emptied first, so calling init twice keeps it at QUEUE_SIZE samples.
        mQueue.clear();
        for (int i = 0; i < QUEUE_SIZE; ++i)
            mQueue.add(driftVal);
        mSum = QUEUE_SIZE * driftVal;
        mClockDrift = driftVal;
    }

    public synchronized static long get() {
        return mClockDrift;
    }

    // Replaces the oldest sample and recomputes the rolling average drift
    public synchronized static void update(long val) {
        // Before init the queue is empty, so samples are dropped until it has run.
        if (mQueue.size() < QUEUE_SIZE)
            return;
        final Long oldEntry = mQueue.get(0);
        mQueue.remove(0);
        mQueue.add(val);
        mSum -= oldEntry;
        mSum += val;
        // Math.ceil rounds up: a sum of 21 gives 2, a sum of -21 gives -1.
        mClockDrift = (long) Math.ceil(mSum / (double)QUEUE_SIZE);
    }

    public synchronized static void save(Activity activity) {
        SharedPreferences preferences = activity.getPreferences(Activity.MODE_PRIVATE);
        preferences.edit().putLong(KEY_DRIFT_VAL, mClockDrift).apply();
    }
}
