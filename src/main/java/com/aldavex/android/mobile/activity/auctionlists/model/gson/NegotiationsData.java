/*
 * Holds four negotiation values read from a JSON object whose keys match the @SerializedName
 * strings, with getters and setters so other code can read or overwrite them after parsing.
 */
package com.aldavex.android.mobile.activity.auctionlists.model.gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NegotiationsData {
    /**
     * Every field is a String, so amounts arrive as text: Gson also accepts a JSON number here,
     * turning 1500 into "1500", and a missing key leaves the field null.
     */
    @Expose
    @SerializedName("buyer_amount")
    private String buyerAmount;
    @Expose
    @SerializedName("last_dealer")
    private String lastDealer;
    @Expose
    @SerializedName("last_user")
    private String lastUser;
    @Expose
    @SerializedName("seller_amount")
    private String sellerAmount;

    public String getBuyerAmount() {
        return buyerAmount;
    }

    public String getLastDealer() {
        return lastDealer;
    }

    public String getLastUser() {
        return lastUser;
    }

    public String getSellerAmount() {
        return sellerAmount;
    }

    public void setBuyerAmount(String buyerAmount) {
        this.buyerAmount = buyerAmount;
    }

    public void setLastDealer(String lastDealer) {
        this.lastDealer = lastDealer;
    }

    public void setLastUser(String lastUser) {
        this.lastUser = lastUser;
    }

    public void setSellerAmount(String sellerAmount) {
        this.sellerAmount = sellerAmount;
    }
}
