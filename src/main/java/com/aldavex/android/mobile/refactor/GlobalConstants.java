package com.aldavex.android.mobile.refactor;

/**
 * Holds app-wide string keys.
 */
public class GlobalConstants {

    //TODO put these where they belong.
    public static final String PROXY_BID_TYPES = "proxy_bid_types";

}
