/*
 * Gson model of a message, holding its type, whether every page must be viewed, its pages and a
 * URL, each read from the snake_case JSON key named in @SerializedName.
 */
package com.aldavex.android.mobile.activity.interstitial.model.gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Data {

    @SerializedName("message_type")
    @Expose
    private String messageType;
    @SerializedName("must_view_all_pages")
    @Expose
    private Boolean mustViewAllPages;
    @SerializedName("pages")
    @Expose
    private ArrayList<Page> pages = null;

    @SerializedName("url")
    @Expose
    private String url;


    public String getMessageType() {
        return messageType;
    }

    public Boolean getMustViewAllPages() {
        return mustViewAllPages;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setMustViewAllPages(Boolean mustViewAllPages) {
        this.mustViewAllPages = mustViewAllPages;
    }

    public ArrayList<Page> getPages() {
        return pages;
    }

    public void setPages(ArrayList<Page> pages) {
        this.pages = pages;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
