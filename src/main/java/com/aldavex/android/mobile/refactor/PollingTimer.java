/*
 * Posts one TimerEvent to the default EventBus about every fifteen seconds, on a background looper
 * thread, through a single shared instance. setName must come before start, or start throws. start
 * posts the first tick at once. Each tick then schedules the next while mHandler is set. stop
 * cancels the pending tick, quits the thread and clears the handler and runnable, so a later start
 * builds a fresh thread.
 */
package com.aldavex.android.mobile.refactor;

import android.os.Handler;
import android.os.HandlerThread;

import org.greenrobot.eventbus.EventBus;

public class PollingTimer {
    private static PollingTimer mTimer;
    private Handler mHandler = null;
    private TimerRunnable mTimerRunnable = null;
    private HandlerThread mHandlerThread = null;
    private final EventBus mEventBus = EventBus.getDefault();
    private TimerEvent mEvent = null;
    private String mTimerName = null;
    /**
     * 15 * 1000 gives 15000 ms, so ticks fall at about 0, 15000 and 30000 ms after start.
     */
    private final static long TIMER_DURATION_MILLIS = 15 * 1000;

    private PollingTimer() {}

    public static PollingTimer getInstance() {
        if (mTimer == null) {
            mTimer = new PollingTimer();
        }
        return mTimer;
    }

    private synchronized Handler getHandler() {
        if (mHandler == null) {
            HandlerThread handlerThread = new HandlerThread("Timer thread");
            handlerThread.start();
            mHandlerThread = handlerThread;
            mHandler = new Handler(handlerThread.getLooper());
        }
        return mHandler;
    }

    private synchronized TimerRunnable getRunnable() {
        if (mTimerRunnable == null) {
            mTimerRunnable = new TimerRunnable();
        }
        return mTimerRunnable;
    }

    public synchronized PollingTimer setName(String name) {
        mTimerName = name;
        return this;
    }

    public synchronized void start() {
        // Throw an exception if timer name not set
        if(mTimerName == null) {
            throw new IllegalStateException("Timer name should be non-null. Use 'setName()' to set a name for the timer");
        }

        // If a timer has already been started, don't do anything
        if (mHandler != null) {
            return;
        }

        mEvent = new TimerEvent(mTimerName);
        getHandler().post(getRunnable());
    }

    public synchronized void stop() {
        if (mHandler != null) {
            mHandler.removeCallbacks(mTimerRunnable);
        }
        if (mHandlerThread != null) {
            // quitSafely lets messages that are already due finish and then stops the looper. The
            // nulled fields let getHandler start a new thread next time.
            mHandlerThread.quitSafely();
            mHandlerThread = null;
        }
        mHandler = null;
        mTimerRunnable = null;
    }

    private class TimerRunnable implements Runnable {
        @Override
        public void run() {
            mEventBus.post(mEvent);
            if (mHandler != null) {
                mHandler.postDelayed(getRunnable(), TIMER_DURATION_MILLIS);
            }
        }
    }
}
