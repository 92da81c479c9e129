/*
 * Gson model that pairs a display string with its raw Long amount; each field is matched to the
 * JSON key of the same name.
 */
package com.aldavex.android.mobile.activity.runlist.model.gson.auctionlist;

import com.google.gson.annotations.Expose;

public class CurrentProxy {

    @Expose
    private String formatted;
    /**
     * A boxed Long, so this stays null when the JSON omits the value.
     */
    @Expose
    private Long raw;

    public String getFormatted() {
        return formatted;
    }

    public Long getRaw() {
        return raw;
    }

    public void setFormatted(String formatted) {
        this.formatted = formatted;
    }

    public void setRaw(Long raw) {
        this.raw = raw;
    }

}
