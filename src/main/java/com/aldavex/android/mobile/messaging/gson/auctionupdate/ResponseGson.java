/*
 * MessagingManager broadcasts data.auction and keys the event by that auction's id.
 */
package com.aldavex.android.mobile.messaging.gson.auctionupdate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Realtime BID message: the auction's new bid state.
 */
public class ResponseGson {
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }
}
