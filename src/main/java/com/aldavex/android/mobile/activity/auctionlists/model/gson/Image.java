/*
 * Holds one image entry as Gson reads it from the acv_large, acv_thumbnail, image_key, thumbnail
 * and url keys, all Strings, each with a plain getter and setter. A key missing from the JSON
 * leaves its field null.
 */
package com.aldavex.android.mobile.activity.auctionlists.model.gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Image Model Class for image swipe
 */

public class Image {

    /**
     * The five fields are independent: no getter falls back to another when its own value is null,
     * so a caller wanting a thumbnail must choose between thumbnail and acv_thumbnail itself.
     */
    @SerializedName("acv_large")
    @Expose
    private String acvLarge;
    @SerializedName("acv_thumbnail")
    @Expose
    private String acvThumbnail;
    @SerializedName("image_key")
    @Expose
    private String imageKey;
    @SerializedName("thumbnail")
    @Expose
    private String thumbnail;
    @SerializedName("url")
    @Expose
    private String url;

    public String getAcvLarge() {
        return acvLarge;
    }

    public String getAcvThumbnail() {
        return acvThumbnail;
    }

    public String getImageKey() {
        return imageKey;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getUrl() {
        return url;
    }

    public void setAcvLarge(String acvLarge) {
        this.acvLarge = acvLarge;
    }

    public void setAcvThumbnail(String acvThumbnail) {
        this.acvThumbnail = acvThumbnail;
    }

    public void setImageKey(String imageKey) {
        this.imageKey = imageKey;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
