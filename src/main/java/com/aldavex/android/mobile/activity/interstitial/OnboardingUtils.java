/*
 * Holds one shared Gson that also writes null fields. It turns Data into the JSON string carried
 * in the activity's intent and back, and holds the rule for when a message can be dismissed.
 */
package com.aldavex.android.mobile.activity.interstitial;

import com.aldavex.android.mobile.activity.interstitial.model.gson.Data;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class OnboardingUtils {
    public static final Gson GSON_INSTANCE = new GsonBuilder().serializeNulls().create();

    public static String serializePageData(Data pageData) {
        return GSON_INSTANCE.toJson(pageData, Data.class);
    }

    public static Data deserializePageData(String appMsg) {
        return GSON_INSTANCE.fromJson(appMsg, Data.class);
    }

    // If the message type is not a required upgrade, user can close activity manually
    public static boolean isMessageDismissible(String messageType) {
        // The input is uppercased before comparing, so "required_upgrade" also counts as not
        // dismissible; messageType must be non-null.
        return !messageType.toUpperCase().equals(Constants.MESSAGE_TYPE.REQUIRED_UPGRADE.name());
    }

}
