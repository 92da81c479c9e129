/*
 * BID, END and KILLED messages all share this class, and each nests its auction as data.auction.
 */
package com.aldavex.android.mobile.messaging.gson.auctionupdate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The data object of a realtime auction message: the auction it is about.
 */
public class Data {
    @SerializedName("auction")
    @Expose
    private Auction auction;

    public Auction getAuction() {
        return auction;
    }
}
