/*
 * The auction sits at the top-level "auction" key with no data wrapper, and MessagingManager reads
 * its id to pick the channels it subscribes to.
 */
package com.aldavex.android.mobile.messaging.gson.auctionstart;

import com.aldavex.android.mobile.messaging.gson.auctionupdate.Auction;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Realtime LAUNCH_NOTIFICATION_V2 (and FINALIZE_AUCTION) message: the
 * auction it announces.
 */
public class AuctionStartGson {
    @SerializedName("auction")
    @Expose
    private Auction auction;

    public Auction getAuction() {
        return auction;
    }
}
