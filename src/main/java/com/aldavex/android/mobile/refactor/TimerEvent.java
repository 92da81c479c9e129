/*
 * Holds a changeable timer name. Each start of AuctionTimer or PollingTimer posts one instance of
 * it on every tick.
 */
package com.aldavex.android.mobile.refactor;

public class TimerEvent {
    private String mTimerName;

    public TimerEvent(String timerName) {
        super();
        mTimerName = timerName;
    }

    public String getName() { return mTimerName; }

    public void setName(String timerName) {  mTimerName = timerName; }
}
