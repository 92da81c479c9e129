package com.aldavex.android.mobile.activity.auctionlists.model.gson;

/**
 * Gson model for one entry of the auction's "display_info" rows; the list reads none of its
 * fields, so Gson reads the object without error.
 */
public class DisplayInfo {
}
