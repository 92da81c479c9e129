/*
 * Fixed values for persistent proxy bidding: a default proxy increment of 50 and the kinds of bid
 * validation error.
 */
package com.aldavex.android.mobile.auction.bid.persistentproxy;

public class Constants {

    /**
     * Default proxy increment.
     */
    public static final int DEFAULT_PROXY_INCREMENTS = 50;

    /**
     * Valid Error Types.
     */
    public enum ErrorType {
        NONE,
        BID_AMOUNT_TOO_LOW,
        BID_AMOUNT_IS_NOT_A_MULTIPLE_OF_X,
        BID_AMOUNT_LOWER_THAN_CURRENT_PROXY,
        BID_AMOUNT_SAME,
    }
}
