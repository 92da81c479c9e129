/*
 * Pairs two string forms of an end time, raw and display, which Gson binds to keys of the same
 * names. Either is null when its key is missing.
 */
package com.aldavex.android.mobile.gson.makeoffer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EndTime {

    @SerializedName("raw")
    @Expose
    private String raw;
    @SerializedName("display")
    @Expose
    private String display;

    public String getDisplay() {
        return display;
    }

    public String getRaw() {
        return raw;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public void setRaw(String raw) {
        this.raw = raw;
    }

}
