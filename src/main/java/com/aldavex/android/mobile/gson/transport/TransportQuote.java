/*
 * Plain data holder for a transport quote that Gson fills from JSON keys named by each
 * @SerializedName, such as amount or cs_phone. @Expose marks every field, so a Gson built to skip
 * unexposed fields still reads and writes all seven. The getters and setters only read and write
 * the fields, with no checks, and toString builds a debug string from them.
 */
package com.aldavex.android.mobile.gson.transport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransportQuote {
    @SerializedName("provider")
    @Expose
    private Provider provider;
    @SerializedName("amount")
    @Expose
    private double amount;
    @SerializedName("non_discounted_amount")
    @Expose
    private Integer nonDiscountedAmount;
    @SerializedName("accept_url")
    @Expose
    private String acceptUrl;
    @SerializedName("origin_address")
    @Expose
    private Address originAddress;
    @SerializedName("destination_address")
    @Expose
    private Address destinationAddress;
    @SerializedName("cs_phone")
    @Expose
    private String csPhone;

    public Provider getProvider() {
        return provider;
    }

    public double getAmount() {
        return amount;
    }

    public Integer getNonDiscountedAmount() {
        return nonDiscountedAmount;
    }

    public String getAcceptUrl() {
        return acceptUrl;
    }

    public Address getOriginAddress() {
        return originAddress;
    }

    public Address getDestinationAddress() {
        return destinationAddress;
    }

    public String getCsPhone() {
        return csPhone;
    }

    public void setProvider(Provider provider) {
        this.provider = provider;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setNonDiscountedAmount(Integer nonDiscountedAmount) {
        this.nonDiscountedAmount = nonDiscountedAmount;
    }

    public void setAcceptUrl(String acceptUrl) {
        this.acceptUrl = acceptUrl;
    }

    public void setOriginAddress(Address originAddress) {
        this.originAddress = originAddress;
    }

    public void setDestinationAddress(Address destinationAddress) {
        this.destinationAddress = destinationAddress;
    }

    public void setCsPhone(String csPhone) {
        this.csPhone = csPhone;
    }

    @Override
    public String toString() {
        // Lists every field except nonDiscountedAmount. Provider and the addresses print through
        // their own toString, and only accept_url is wrapped in quotes.
        return "TransportQuote{" +
                "provider=" + provider +
                ", amount=" + amount +
                ", accept_url='" + acceptUrl + '\'' +
                ", origin_address=" + originAddress +
                ", destination_address=" + destinationAddress +
                ", cs_phone=" + csPhone +
                '}';
    }
}
