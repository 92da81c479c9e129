package com.aldavex.android.mobile.interfaces;

/**
 * Simple interface used to define recurring tasks
 */
public interface IRecurringTask {
    /**
     * Define what should be done with every recurring task run
     */
    void runRecurringTask();
}
