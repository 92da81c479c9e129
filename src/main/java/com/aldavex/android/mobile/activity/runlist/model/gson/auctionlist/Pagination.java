/*
 * Both fields are boxed, so an absent key leaves null rather than 0, and the getters return them
 * unchanged. Unboxing either one without a null check would throw.
 */
package com.aldavex.android.mobile.activity.runlist.model.gson.auctionlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Paging cursor of a run list page: where the next page starts (null on the last page) and how
 * many auctions this page holds.
 */
public class Pagination {

    @SerializedName("next")
    @Expose
    private Integer next;
    @SerializedName("count")
    @Expose
    private Integer count;

    public Integer getNext() {
        return next;
    }

    public Integer getCount() {
        return count;
    }
}
