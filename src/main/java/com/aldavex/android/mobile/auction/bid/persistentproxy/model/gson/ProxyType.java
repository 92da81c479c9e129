/*
 * Gson model for one proxy type, read from the JSON keys description, is_persistent and title,
 * with plain getters and setters.
 */
package com.aldavex.android.mobile.auction.bid.persistentproxy.model.gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProxyType {

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * Boxed Boolean, so it stays null when the JSON omits or nulls is_persistent, and callers
     * unboxing getIsPersistent() must allow for that.
     */
    @SerializedName("is_persistent")
    @Expose
    private Boolean isPersistent;

    @SerializedName("title")
    @Expose
    private String title;

    public String getDescription() {
        return description;
    }

    public Boolean getIsPersistent() {
        return isPersistent;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIsPersistent(Boolean isPersistent) {
        this.isPersistent = isPersistent;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
