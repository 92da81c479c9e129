/*
 * Reuses the auctionupdate Data class, so END and KILLED messages nest their auction under
 * data.auction, the same shape as BID.
 */
package com.aldavex.android.mobile.messaging.gson.auctionend;

import com.aldavex.android.mobile.messaging.gson.auctionupdate.Data;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Realtime END or KILLED message: the auction that stopped.
 */
public class AuctionEndGson {
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }
}
