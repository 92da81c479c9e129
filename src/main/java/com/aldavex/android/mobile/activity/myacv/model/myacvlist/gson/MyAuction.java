/*
 * Adds three JSON fields to the shared auction model, and Gson fills them by their serialized
 * names. The getters return the raw strings, and any comparison with the high bidder or the seller
 * is left to the caller.
 */
package com.aldavex.android.mobile.activity.myacv.model.myacvlist.gson;

import com.aldavex.android.mobile.activity.auctionlists.model.gson.listsv2.Auction;
import com.google.gson.annotations.SerializedName;

/**
 * An auction of a My ACV list: the listsv2 auction plus the viewer's own user and dealership ids,
 * against which high bidder and seller are told apart, and the list section it is shown under
 * (e.g. "PENDING PROXY").
 */
public class MyAuction extends Auction {

    @SerializedName("my_user_id")
    private String mMyUserId;
    @SerializedName("my_dealer_id")
    private String mMyDealerId;
    /**
     * Kept as a plain string, so an unknown section name comes through unchanged and a missing one
     * comes through as null.
     */
    @SerializedName("view_type")
    private String mAuctionViewType;

    public String getMyUserId() {
        return mMyUserId;
    }

    public String getMyDealerId() {
        return mMyDealerId;
    }

    public String getAuctionViewType() {
        return mAuctionViewType;
    }
}
