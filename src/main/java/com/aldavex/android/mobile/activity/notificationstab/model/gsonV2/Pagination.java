/*
 * Gson fills three boxed Integers from prev, next and count, and each stays null when its key is
 * absent. The getters return the values as parsed, so a caller has to test for null before
 * unboxing.
 */
package com.aldavex.android.mobile.activity.notificationstab.model.gsonV2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Paging cursor of the notifications payload: the start of the previous and next pages (null when
 * there is none) and the number of messages in this page.
 */
public class Pagination {

    @SerializedName("prev")
    @Expose
    private Integer prev;
    @SerializedName("next")
    @Expose
    private Integer next;
    @SerializedName("count")
    @Expose
    private Integer count;

    public Integer getPrev() {
        return prev;
    }

    public Integer getNext() {
        return next;
    }

    public Integer getCount() {
        return count;
    }
}
