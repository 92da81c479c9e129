/*
 * parse builds a new Gson each time and reads the String form of its argument, so a JSONObject
 * goes in through its toString.
 */
package com.aldavex.android.core.models.error;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * The legacy API's error body, {"error": {"message": ...}}, as read with Gson.
 */
public class ErrorGsonV2 {

    @SerializedName("error")
    private Error error;

    public Error getError() {
        return error;
    }

    /**
     * Reads an error body given as a JSON string or a JSONObject; the result's error is null when
     * the body carries none.
     */
    public static ErrorGsonV2 parse(Object response) {
        // String.valueOf turns null into the text "null", which Gson reads as a null result. Text
        // that is not JSON makes Gson throw JsonSyntaxException.
        return new Gson().fromJson(String.valueOf(response), ErrorGsonV2.class);
    }

    public static class Error {

        @SerializedName("message")
        private String message;

        public String getMessage() {
            return message;
        }
    }
}
