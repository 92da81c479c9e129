package com.aldavex.android.mobile.activity.auctionlists.model.gson;

/**
 * Blackbook for auction details
 */
public class Blackbook {
}
