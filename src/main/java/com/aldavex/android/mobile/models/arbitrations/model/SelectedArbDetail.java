/*
 * Both fields are primitives, so an absent is_default reads as false and an absent days_remaining
 * reads as 0, the same as real values.
 */
package com.aldavex.android.mobile.models.arbitrations.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The arbitration plan chosen for a won auction: whether it is the default plan and how many of
 * its days are left.
 */
public class SelectedArbDetail {
    @SerializedName("is_default")
    @Expose
    private boolean isDefault;
    @SerializedName("days_remaining")
    @Expose
    private int daysRemaining;

    public boolean isDefault() {
        return isDefault;
    }

    public int getDaysRemaining() {
        return daysRemaining;
    }
}
