/*
 * Carries one auction-details reply as Gson reads it: a list of AuctionItem records, the carfax
 * object and a status string. Each field takes the JSON key named in its @SerializedName, and the
 * getters and setters hand out or replace the stored references without copying them.
 */
package com.aldavex.android.mobile.activity.auctionlists.model.gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import com.google.gson.JsonObject;

public class AuctionDetailsGson {

    /**
     * Left null, not empty, when the reply has no auctions key, so check for null before looping
     * over it.
     */
    @SerializedName("auctions")
    @Expose
    private ArrayList<AuctionItem> auctions = null;
    /**
     * The field is typed as Gson's own JsonObject, so Gson keeps the carfax object's keys and
     * values as they come.
     */
    @SerializedName("carfax")
    @Expose
    private JsonObject carfax;
    @SerializedName("status")
    @Expose
    private String status;



    public ArrayList<AuctionItem> getAuctions() {
        return auctions;
    }

    public JsonObject getCarfax() {
        return carfax;
    }

    public String getStatus() {
        return status;
    }

    public void setAuctions(ArrayList<AuctionItem> auctions) {
        this.auctions = auctions;
    }

    public void setCarfax(JsonObject carfax) {
        this.carfax = carfax;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
