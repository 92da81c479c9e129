/*
 * Holds a price range (floor and ceiling) plus a notes string, read and written by Gson under the
 * keys floor, ceiling and seller_notes.
 */
package com.aldavex.android.mobile.activity.carview.gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecommendedPrice {

    @Expose
    @SerializedName("floor")
    Integer floor;

    @Expose
    @SerializedName("ceiling")
    Integer ceiling;

    /**
     * The JSON key is seller_notes, not notes.
     */
    @Expose
    @SerializedName("seller_notes")
    String notes;

    public RecommendedPrice(int floor, int ceiling, String notes) {
        this.floor = floor;
        this.ceiling = ceiling;
        this.notes = notes;
    }

    /**
     * Returns null only when the object came from JSON without a floor value, since the
     * constructor and setter take an int.
     */
    public Integer getFloor() {
        return floor;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public Integer getCeiling() {
        return ceiling;
    }

    public void setCeiling(int ceiling) {
        this.ceiling = ceiling;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }
}
