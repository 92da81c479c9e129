/*
 * Gson reads the three keys into plain fields, and amount stays a string; OfferItem extends this
 * class, so pending offers parse with the same keys.
 */
package com.aldavex.android.mobile.gson.makeoffer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An offer on an auction as the offers API answers it: the amount, its state (0 while it stands)
 * and, once refused, the reason.
 */
public class MakeOfferData {
    @SerializedName("amount")
    @Expose
    private String amount;
    /**
     * Integer rather than int, so an absent offer_state reads as null and unboxing it throws.
     */
    @SerializedName("offer_state")
    @Expose
    private Integer offerState;
    @SerializedName("rejection_reason")
    @Expose
    private String rejectionReason;

    public String getAmount() {
        return amount;
    }

    public Integer getOfferState() {
        return offerState;
    }

    public String getRejectionReason() {
        return rejectionReason;
    }
}
