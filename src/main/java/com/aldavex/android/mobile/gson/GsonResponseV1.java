/*
 * Gson fills both fields, and T follows the type the caller hands to Gson; either getter returns
 * null when its key is absent.
 */
package com.aldavex.android.mobile.gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of a legacy API answer: "status" is "ok" on success, and "data" holds the payload.
 */
public class GsonResponseV1<T> {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private T data;

    public String getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }
}
