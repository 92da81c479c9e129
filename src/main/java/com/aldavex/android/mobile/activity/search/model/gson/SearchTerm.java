/*
 * Gson reads and writes all four fields by their JSON keys, so a stored history entry parses back
 * into the same shape. values starts as an empty list, so a missing key still leaves a usable
 * list, while an explicit JSON null sets it to null. values has no setter, so it changes only
 * through the list that getValues returns.
 */
package com.aldavex.android.mobile.activity.search.model.gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model of one search term: the term sent to the server, the text shown for it, the values it
 * stands for and its kind (a Constants.ITEM_TYPE name such as Make, Vin or History; null when not
 * known). Saved search history is stored in this form too.
 */
public class SearchTerm {

    @SerializedName("term")
    @Expose
    private String term;
    @SerializedName("display")
    @Expose
    private String display;
    @SerializedName("values")
    @Expose
    private ArrayList<String> values = new ArrayList<>();
    @SerializedName("type")
    @Expose
    private String type;

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public ArrayList<String> getValues() {
        return values;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
