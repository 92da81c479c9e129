/*
 * Gson reads only the "name" key; this class does not implement javax.inject.Provider.
 */
package com.aldavex.android.mobile.gson.transport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The carrier that quotes a transport.
 */
public class Provider {
    @SerializedName("name")
    @Expose
    private String name;

    public String getName() {
        return name;
    }
}
