package com.aldavex.android.mobile.interfaces;

import org.json.JSONObject;

/**
 * Simple Interface to use for network calls
 */
public interface NetworkResponseListener {
    /**
     * Method that is triggered in case of successful network call
     */
    void onSuccess(JSONObject response);

    /**
     * Method that is triggered in case of failed network call
     */
    void onFailure(Exception exception);
}
