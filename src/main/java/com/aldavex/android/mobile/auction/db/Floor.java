package com.aldavex.android.mobile.auction.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Realm-stored Gson value holding a raw integer and its display string; raw may be null.
 */
public class Floor extends RealmObject {

    @SerializedName("formatted")
    @Expose
    private String formatted;
    @SerializedName("raw")
    @Expose
    private Integer raw;

    public String getFormatted() {
        return formatted;
    }

    public void setFormatted(String formatted) {
        this.formatted = formatted;
    }

    public Integer getRaw() {
        return raw;
    }

    public void setRaw(Integer raw) {
        this.raw = raw;
    }

}
