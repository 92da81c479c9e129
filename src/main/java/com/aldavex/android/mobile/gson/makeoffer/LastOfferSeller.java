/*
 * Gson reads both keys as strings, so raw must be parsed before any comparison with other amounts;
 * an absent key leaves its getter returning null.
 */
package com.aldavex.android.mobile.gson.makeoffer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The seller's last offer, as the server sends it (raw) and formatted for showing (display).
 */
public class LastOfferSeller {
    @SerializedName("raw")
    @Expose
    private String raw;
    @SerializedName("display")
    @Expose
    private String display;

    public String getRaw() {
        return raw;
    }

    public String getDisplay() {
        return display;
    }
}
