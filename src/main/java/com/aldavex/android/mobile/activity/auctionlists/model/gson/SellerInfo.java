/*
 * Two string ids that Gson reads by field name, plus setters for code that builds or edits a
 * seller after parsing.
 */
package com.aldavex.android.mobile.activity.auctionlists.model.gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the seller of an auction: the selling dealership and user, kept as strings as the
 * session's dealership checks take them.
 */
public class SellerInfo {
    /**
     * String here, unlike the Integer ids of BuyerInfo, so comparing the two needs a conversion.
     */
    @Expose
    @SerializedName("dealer_id")
    private String dealerId;
    @Expose
    @SerializedName("user_id")
    private String userId;

    public String getDealerId() {
        return dealerId;
    }

    public String getUserId() {
        return userId;
    }

    public void setDealerId(String dealerId) {
        this.dealerId = dealerId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
