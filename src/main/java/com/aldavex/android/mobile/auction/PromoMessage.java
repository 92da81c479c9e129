/*
 * Holds one promotional message's id, title, text and URL, built either from plain values or from
 * a JSON object read once into final fields.
 */
package com.aldavex.android.mobile.auction;

import org.json.JSONException;
import org.json.JSONObject;

public class PromoMessage {
    public static final String KEY_ID = "id";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_URL = "url";

    private JSONObject mPromoMessageObject;
    private final int id;
    private final String mTitle;
    private final String mMessage;
    private final String mUrl;

    public PromoMessage(String title, int id, String message, String url) {
        this.id = id;
        this.mTitle = title;
        this.mMessage = message;
        this.mUrl = url;
    }
    /**
     * getInt and get throw JSONException when a key is missing, so all four keys are required;
     * non-string values become text through toString, e.g. a numeric url 5 becomes "5".
     */
    public PromoMessage(JSONObject jsonObject) throws JSONException {
        mPromoMessageObject = jsonObject;
        this.id = jsonObject.getInt(KEY_ID);
        this.mTitle = mPromoMessageObject.get(KEY_TITLE).toString();
        this.mMessage = mPromoMessageObject.get(KEY_MESSAGE).toString();
        this.mUrl = mPromoMessageObject.get(KEY_URL).toString();
    }

    public String getUrlDisplay() {
        // URLs under 30 characters pass unchanged; from 30 on, the first 30 are kept plus "...",
        // so a 30-character URL becomes 33 characters long.
        return this.mUrl.length() < 30 ? this.mUrl : this.mUrl.substring(0, 30) + "...";
    }

    public int getId() {
        return this.id;
    }

    public String getMessage() {
        return this.mMessage;
    }

    public String getTitle() {
        return this.mTitle;
    }
}
