/*
 * Five values that Gson reads by key, exposed read-only to the screen that draws the page.
 */
package com.aldavex.android.mobile.activity.interstitial.model.gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one page of an app message: its header, body, button label, optional header image
 * and whether the close button is drawn dark (for a light image) or light.
 */
public class Page {

    /**
     * The text fields are null when their key is absent.
     */
    @SerializedName("header")
    @Expose
    private String header;
    @SerializedName("body")
    @Expose
    private String body;
    @SerializedName("button_text")
    @Expose
    private String buttonText;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * A primitive boolean, so a missing or null key leaves it false.
     */
    @SerializedName("dark_theme_button")
    @Expose
    private boolean darkThemeButton;

    public String getHeader() {
        return header;
    }

    public String getBody() {
        return body;
    }

    public String getButtonText() {
        return buttonText;
    }

    /**
     * Null or empty when the page has no header image.
     */
    public String getImage() {
        return image;
    }

    public boolean isDarkThemeButton() {
        return darkThemeButton;
    }

}
