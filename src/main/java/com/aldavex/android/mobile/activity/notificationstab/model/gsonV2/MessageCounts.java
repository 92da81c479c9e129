/*
 * Only unseen is mapped, and it is a primitive int, so a payload without that key gives 0 rather
 * than null.
 */
package com.aldavex.android.mobile.activity.notificationstab.model.gsonV2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Message counters of the notifications payload; unseen feeds the tab's badge.
 */
public class MessageCounts {

    @SerializedName("unseen")
    @Expose
    private int unseen;

    public int getUnseen() {
        return unseen;
    }
}
