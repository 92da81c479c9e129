/*
 * Gson fills id, apiName and displayName from the server's keys. bankGuid and isPaymentViaACH lack
 * the SerializedName and Expose markers that the other fields carry, and their setters fill them.
 */
package com.aldavex.android.mobile.models.payments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A way to pay for a won auction: a payment provider the server offers (paid through its api
 * name), or one of the dealer's bank accounts (ACH, paid through its bank guid).
 */
public class PaymentProvider {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("api_name")
    @Expose
    private String apiName;
    @SerializedName("display_name")
    @Expose
    private String displayName;
    private String bankGuid;
    private boolean isPaymentViaACH;

    /**
     * Integer, so an absent id reads as null and unboxing it throws.
     */
    public Integer getId() {
        return id;
    }

    public String getApiName() {
        return apiName;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * Writable, so code can rename a server entry or label a bank account entry.
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getBankGuid() {
        return bankGuid;
    }

    public void setBankGuid(String bankGuid) {
        this.bankGuid = bankGuid;
    }

    public boolean isPaymentViaACH() {
        return isPaymentViaACH;
    }

    public void setIsPaymentViaACH(boolean isPaymentViaACH) {
        this.isPaymentViaACH = isPaymentViaACH;
    }
}
