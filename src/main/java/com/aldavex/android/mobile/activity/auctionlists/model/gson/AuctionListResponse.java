/*
 * Carries one page of an auction-list reply from Gson: the auctions on that page, a carfax object,
 * paging numbers, a sort preference and a status. Fields map to the keys in @SerializedName and
 * have plain getters and setters.
 */
package com.aldavex.android.mobile.activity.auctionlists.model.gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import com.google.gson.JsonObject;

public class AuctionListResponse {

    /**
     * Null, not empty, when the auctions key is missing, as in AuctionDetailsGson.
     */
    @SerializedName("auctions")
    @Expose
    private ArrayList<AuctionItem> auctions = null;
    @SerializedName("carfax")
    @Expose
    private JsonObject carfax;
    @SerializedName("count")
    @Expose
    private Integer count;
    /**
     * A JSON null or a missing key leaves next or prev null rather than 0, so check for null
     * before unboxing either one.
     */
    @SerializedName("next")
    @Expose
    private Integer next;
    @SerializedName("prev")
    @Expose
    private Integer prev;
    @SerializedName("sorting_pref")
    @Expose
    private String sortingPref;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("total")
    @Expose
    private Integer total;

    public ArrayList<AuctionItem> getAuctions() {
        return auctions;
    }

    public JsonObject getCarfax() {
        return carfax;
    }

    public Integer getCount() {
        return count;
    }

    public Integer getNext() {
        return next;
    }

    /**
     * Declared to return Object although prev is an Integer, so callers get an Integer back only
     * after a cast.
     */
    public Object getPrev() {
        return prev;
    }

    public String getSortingPref() {
        return sortingPref;
    }

    public String getStatus() {
        return status;
    }

    public Integer getTotal() {
        return total;
    }

    public void setAuctions(ArrayList<AuctionItem> auctions) {
        this.auctions = auctions;
    }

    public void setCarfax(JsonObject carfax) {
        this.carfax = carfax;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setNext(Integer next) {
        this.next = next;
    }

    public void setPrev(Integer prev) {
        this.prev = prev;
    }

    public void setSortingPref(String sortingPref) {
        this.sortingPref = sortingPref;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}
