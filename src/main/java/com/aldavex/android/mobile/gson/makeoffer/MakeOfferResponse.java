/*
 * Holds the top-level make-offer reply, an api_version integer and a data payload, built from an
 * org.json object by getGson.
 */
package com.aldavex.android.mobile.gson.makeoffer;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class MakeOfferResponse {

    @SerializedName("api_version")
    @Expose
    private Integer apiVersion;
    @SerializedName("data")
    @Expose
    private MakeOfferData data;

    /**
     * Writes the JSONObject out as text and parses it again with a new Gson. Keys with no matching
     * field are dropped, and a null argument throws NullPointerException.
     */
    public static MakeOfferResponse getGson(JSONObject jsonObject) {
        Gson gson = new Gson();
        return gson.fromJson(jsonObject.toString(), MakeOfferResponse.class);
    }

    public Integer getApiVersion() {
        return apiVersion;
    }

    public MakeOfferData getData() {
        return data;
    }

    public void setApiVersion(Integer apiVersion) {
        this.apiVersion = apiVersion;
    }

    public void setData(MakeOfferData data) {
        this.data = data;
    }

}
