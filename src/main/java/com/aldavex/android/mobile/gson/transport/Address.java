/*
 * Gson fills the four address parts from their keys, and toString joins them into the single line
 * that is shown to the user.
 */
package com.aldavex.android.mobile.gson.transport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A pickup or delivery address of a transport quote.
 */
public class Address {
    @SerializedName("address_line_one")
    @Expose
    private String addressLineOne;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("region")
    @Expose
    private String region;
    @SerializedName("postal_code")
    @Expose
    private String postalCode;

    public String getAddressLineOne() {
        return addressLineOne;
    }

    public String getCity() {
        return city;
    }

    public String getRegion() {
        return region;
    }

    public String getPostalCode() {
        return postalCode;
    }

    @Override
    public String toString() {
        // For parts "A", "B", "C" and "D" this gives "A, B, C D"; a null part is printed as the
        // text null.
        return addressLineOne + ", " + city + ", " + region + " " + postalCode;
    }
}
