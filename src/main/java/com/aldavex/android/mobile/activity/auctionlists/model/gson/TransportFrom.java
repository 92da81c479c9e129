package com.aldavex.android.mobile.activity.auctionlists.model.gson;

/**
 * Gson model for the "transport_from" address of the post-auction data; nothing reads its fields,
 * so Gson reads the object without error.
 */
public class TransportFrom {
}
