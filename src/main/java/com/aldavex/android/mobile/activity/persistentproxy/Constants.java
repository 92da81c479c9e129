/*
 * Holds a default proxy increment of 50 and the results a proxy amount check can report.
 */
package com.aldavex.android.mobile.activity.persistentproxy;

public class Constants {
    public static final int DEFAULT_PROXY_INCREMENTS = 50;
    public enum ErrorType {
        NONE,
        BID_AMOUNT_TOO_LOW,
        BID_AMOUNT_IS_NOT_A_MULTIPLE_OF_X,
        BID_AMOUNT_LOWER_THAN_CURRENT_PROXY
    }
}
