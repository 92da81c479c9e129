/*
 * Every member is static and the constructor is private, so the class only holds process-wide
 * values and is never instantiated. The path getters join the current serverUrl with a fixed
 * suffix on each call, so setServerUrl changes every path built afterwards, while strings built
 * earlier keep the old server. The display flags all start false and change only through their
 * setters.
 */
package com.aldavex.android.mobile.util;

import android.graphics.Color;

/**
 * Settings shared across the app: the base paths of the legacy JSON APIs, the OAuth client id, the
 * scanner key, the photo rules of a new auction and the auction flags that the server's settings
 * and feature flags turn on.
 *
 * No server address is built in: every path starts from the server URL, which points at this
 * device until setServerUrl names the server to use.
 */
public class App {

    /**
     * Color.rgb packs the three channels into one opaque ARGB int, usable wherever Android takes a
     * color.
     */
    public static final int COLOR_RED = Color.rgb(0xD0, 0x02, 0x1B);
    public static final int COLOR_SOOT = Color.rgb(0x55, 0x55, 0x55);

    /** The exterior shots an auction can't launch without; the carousel shows them first. */
    public static final String[] REQUIRED_PHOTOS = {
            "lf_corner", "left_side", "lr_corner", "back", "rr_corner", "right_side", "rf_corner", "front"
    };
    /**
     * Separate from REQUIRED_PHOTOS; changing either one leaves the other as it is.
     */
    private static final int MINIMUM_REQUIRED_PHOTOS = 10;

    private static final String OAUTH_CLIENT_ID = "YOUR_OAUTH_CLIENT_ID";
    private static final String SCANDIT_TOKEN = "YOUR_SCANDIT_LICENSE_KEY";

    private static String serverUrl = "http://localhost/";
    /**
     * Final and false, so debugEnabled always returns false.
     */
    private static final boolean debug = false;

    private static boolean showReserveMet = false;
    private static boolean showReservePrice = false;
    private static boolean showFinalOffer = false;
    private static boolean showPaymentMethods = false;
    private static boolean showNewTransportationUi = false;

    private App() {
    }

    /** Points the legacy APIs at another server; the URL ends with a slash. */
    public static void setServerUrl(String url) {
        // Adds a slash only when one is missing, so the suffixes in the getters join with exactly
        // one; a null url throws NullPointerException from endsWith.
        serverUrl = url.endsWith("/") ? url : url + "/";
    }

    /**
     * Read on each call, so it follows the latest setServerUrl.
     */
    public static String getApiPath() {
        return serverUrl + "api/v1/";
    }

    public static String getApi2Path() {
        return serverUrl + "api/v2/";
    }

    public static String getAcvApiPath() {
        return serverUrl + "api/acvapi/v2/";
    }

    public static String getSignupUrl() {
        // Unlike the API paths, this one has no trailing slash.
        return serverUrl + "registration";
    }

    public static String getOAuthClientId() {
        return OAUTH_CLIENT_ID;
    }

    public static String getScanditToken() {
        return SCANDIT_TOKEN;
    }

    public static boolean debugEnabled() {
        return debug;
    }

    public static int getMinimumRequiredPhotos() {
        return MINIMUM_REQUIRED_PHOTOS;
    }

    /** Applies the auction settings the server sends for the user. */
    public static void setSettingVariables(boolean reserveMet) {
        // Sets only showReserveMet; the other flags have their own setters.
        showReserveMet = reserveMet;
    }

    public static boolean showReserveMet() {
        return showReserveMet;
    }

    public static boolean showReservePrice() {
        return showReservePrice;
    }

    public static void setShowReservePrice(boolean show) {
        showReservePrice = show;
    }

    public static void setShowFinalOffer(boolean show) {
        showFinalOffer = show;
    }

    public static boolean showPaymentMethods() {
        return showPaymentMethods;
    }

    public static void setShowPaymentMethods(boolean show) {
        showPaymentMethods = show;
    }

    public static void setShowNewTransportationUi(boolean show) {
        showNewTransportationUi = show;
    }
}
