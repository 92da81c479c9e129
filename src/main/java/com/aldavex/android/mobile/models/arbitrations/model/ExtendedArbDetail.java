/*
 * Gson reads one plan per object. id and days are primitive ints, so an absent key leaves 0, while
 * absent string fields stay null. title and formattedTitle come from separate keys, so the two
 * texts can differ.
 */
package com.aldavex.android.mobile.models.arbitrations.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An arbitration plan a buyer can pick at checkout: how many days it covers and what it costs
 * (a whole-dollar string).
 */
public class ExtendedArbDetail {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("formatted_title")
    @Expose
    private String formattedTitle;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("days")
    @Expose
    private int days;
    /**
     * Kept as text, so it must be parsed before any arithmetic.
     */
    @SerializedName("cost")
    @Expose
    private String cost;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getFormattedTitle() {
        return formattedTitle;
    }

    public String getDescription() {
        return description;
    }

    public int getDays() {
        return days;
    }

    public String getCost() {
        return cost;
    }
}
