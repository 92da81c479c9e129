/*
 * Both values stay strings exactly as Gson reads them, so raw needs parsing before any arithmetic;
 * an absent key leaves its getter returning null.
 */
package com.aldavex.android.mobile.gson.makeoffer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The auction's floor price, as the server sends it (raw) and formatted for showing (display).
 */
public class FloorPrice {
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
