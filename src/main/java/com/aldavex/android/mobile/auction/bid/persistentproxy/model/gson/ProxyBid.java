/*
 * Gson model pairing an integer amount with a persistence flag, mapped to the JSON keys amount and
 * is_persistent.
 */
package com.aldavex.android.mobile.auction.bid.persistentproxy.model.gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProxyBid {

    /**
     * Primitive fields, so a missing is_persistent key reads as false and a missing amount as 0.
     */
    @SerializedName("is_persistent")
    @Expose
    boolean isPersistent;

    @SerializedName("amount")
    @Expose
    int amount;

    public int getAmount() {
        return amount;
    }

    public boolean isPersistent() {
        return isPersistent;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setPersistent(boolean persistent) {
        this.isPersistent = persistent;
    }
}
