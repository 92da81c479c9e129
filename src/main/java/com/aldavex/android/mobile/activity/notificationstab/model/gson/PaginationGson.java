/*
 * Gson fills the next-page start and the page count into boxed Integers, so an absent key stays
 * null. There are no getters, and toString is the only place the two values appear.
 */
package com.aldavex.android.mobile.activity.notificationstab.model.gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the paging cursor in the older notifications response.
 */
public class PaginationGson {

    @SerializedName("next")
    @Expose
    private Integer next;
    @SerializedName("count")
    @Expose
    private Integer count;

    @Override
    public String toString() {
        return "PaginationGson{next=" + next + ", count=" + count + '}';
    }
}
