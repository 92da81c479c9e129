/*
 * Two nullable ids that Gson fills from the JSON by field name, with setters so other code can set
 * or replace them after parsing.
 */
package com.aldavex.android.mobile.activity.auctionlists.model.gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the high bidder of an auction: the bidding user and their dealership. Both are
 * null when nobody has bid.
 */
public class BuyerInfo {
    /**
     * Integer rather than int, so an absent or null id stays null instead of becoming 0.
     */
    @Expose
    @SerializedName("user_id")
    private Integer userId;
    @Expose
    @SerializedName("dealer_id")
    private Integer dealerId;

    public Integer getUserId() {
        return userId;
    }

    public Integer getDealerId() {
        return dealerId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setDealerId(Integer dealerId) {
        this.dealerId = dealerId;
    }
}
