/*
 * Maps a JSON object with keys amount and is_persistent onto an int and a boolean through Gson.
 * Absent keys leave the Java defaults of 0 and false.
 */
package com.aldavex.android.mobile.activity.persistentproxy.model.gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProxyBid {

    @SerializedName("amount")
    @Expose
    int amount;

    @SerializedName("is_persistent")
    @Expose
    boolean isPersistent;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public boolean isPersistent() {
        return isPersistent;
    }

    public void setPersistent(boolean persistent) {
        isPersistent = persistent;
    }
}
