/*
 * Gson reads only the "display" key; the value stays null when the key is absent, and there is no
 * setter.
 */
package com.aldavex.android.mobile.activity.finalizeauctions.model.gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The auction's last bid, formatted for showing.
 */
public class LastBid {
    @SerializedName("display")
    @Expose
    private String display;

    public String getDisplay() {
        return display;
    }
}
