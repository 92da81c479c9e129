/*
 * Gson fills both private fields from the JSON. There are no setters, so code can read these
 * values but cannot change them through this class.
 */
package com.aldavex.android.mobile.activity.auctionlists.model.gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the offer waiting on an auction: who made it and its amount. Both are null when
 * the server leaves them out.
 */
public class PendingOffer {
    @Expose
    @SerializedName("user_id")
    private Integer userId;
    /**
     * Integer, so a missing amount is null, not 0.
     */
    @Expose
    @SerializedName("amount")
    private Integer amount;

    public Integer getUserId() {
        return userId;
    }

    public Integer getAmount() {
        return amount;
    }
}
