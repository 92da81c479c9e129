/*
 * Gson fills each private field from its snake_case key, and the getters return the parsed values
 * without any conversion. The card therefore shows title, subtitle, thumbnail and price exactly as
 * the server sent them.
 */
package com.aldavex.android.mobile.activity.runlist.model.gson.auctionlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one auction of a dealer's run list: a display-ready card (title, subtitle,
 * thumbnail, price), its start time in epoch seconds and the group (e.g. the run's location) it is
 * listed under.
 */
public class RunListAuction {

    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("subtitle")
    @Expose
    private String subtitle;
    @SerializedName("thumbnail")
    @Expose
    private String thumbnail;
    @SerializedName("price")
    @Expose
    private Price price;
    @SerializedName("current_proxy")
    @Expose
    private CurrentProxy currentProxy;
    /**
     * Unlike the boxed id, this field is primitive, so a missing start_time reads as 0 instead of
     * null. It is in seconds, so it has to be multiplied by 1000 before use with Java's
     * millisecond time APIs.
     */
    @SerializedName("start_time")
    @Expose
    private long startTime;
    @SerializedName("group_by")
    @Expose
    private String groupBy;

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public Price getPrice() {
        return price;
    }

    public CurrentProxy getCurrentProxy() {
        return currentProxy;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getGroupBy() {
        return groupBy;
    }
}
