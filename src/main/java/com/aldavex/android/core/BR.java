/*
 * Integer property ids for data binding; zero stands for every property at once.
 */
package com.aldavex.android.core;

public class BR {
    public final static int _all = 0;
    public final static int viewState = 1;
}
