/*
 * Gson model of one section, holding a list of Filter entries, an integer multiselect value and a
 * label, each read from the JSON key of the same name. All three fields carry @Expose, so a Gson
 * built to require that annotation still maps them. The filters list starts null, so getFilters
 * returns null until it is set or deserialized.
 */
package com.aldavex.android.mobile.activity.filters.model.gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Section {

    @SerializedName("filters")
    @Expose
    private ArrayList<Filter> filters = null;
    @SerializedName("multiselect")
    @Expose
    private Integer multiselect;
    @SerializedName("label")
    @Expose
    private String label;

    public ArrayList<Filter> getFilters() {
        return filters;
    }

    public void setFilters(ArrayList<Filter> filters) {
        this.filters = filters;
    }

    public Integer getMultiselect() {
        return multiselect;
    }

    public void setMultiselect(Integer multiselect) {
        this.multiselect = multiselect;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

}
