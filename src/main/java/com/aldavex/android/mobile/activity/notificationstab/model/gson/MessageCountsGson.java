/*
 * Gson fills the total and unseen counters, which are both boxed Integers, so a missing key stays
 * null. toString prints both values, including any null.
 */
package com.aldavex.android.mobile.activity.notificationstab.model.gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the message counters in the older notifications response.
 */
public class MessageCountsGson {

    @SerializedName("total")
    @Expose
    private Integer total;
    @SerializedName("unseen")
    @Expose
    private Integer unseen;

    @Override
    public String toString() {
        return "MessageCountsGson{total=" + total + ", unseen=" + unseen + '}';
    }
}
