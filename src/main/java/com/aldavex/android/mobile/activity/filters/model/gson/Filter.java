/*
 * Gson fills the three fields by name, and the class exposes them read-only.
 */
package com.aldavex.android.mobile.activity.filters.model.gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One option of a filter section. Its value is a string, a list of strings or a map, depending on
 * the section it belongs to, so it is kept as Gson parsed it.
 */
public class Filter {

    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("selected")
    @Expose
    private Integer selected;
    /**
     * Gson gives a String, a List or a Map here, with numbers as Double, so callers check the type
     * before casting.
     */
    @SerializedName("value")
    @Expose
    private Object value;

    public String getLabel() {
        return label;
    }

    public Integer getSelected() {
        return selected;
    }

    public Object getValue() {
        return value;
    }

}
