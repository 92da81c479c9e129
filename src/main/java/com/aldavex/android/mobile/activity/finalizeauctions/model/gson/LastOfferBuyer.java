/*
 * Holds the single "display" string that Gson reads; a missing key leaves it null, and no setter
 * exists.
 */
package com.aldavex.android.mobile.activity.finalizeauctions.model.gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The buyer's last offer, formatted for showing.
 */
public class LastOfferBuyer {
    @SerializedName("display")
    @Expose
    private String display;

    public String getDisplay() {
        return display;
    }
}
