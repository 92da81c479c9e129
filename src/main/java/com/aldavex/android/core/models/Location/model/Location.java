/*
 * Gson fills the two private fields by key. There are no setters, so code that builds a location
 * by hand goes through createMinimalLocation, which writes the fields directly.
 */
package com.aldavex.android.core.models.Location.model;

import com.google.gson.annotations.SerializedName;

/**
 * The city and region (state) of a dealership as read with Gson.
 */
public class Location {

    @SerializedName("city")
    private String city;

    @SerializedName("region")
    private String region;

    /**
     * Returns null when the JSON has no "city" key; the same holds for getRegion.
     */
    public String getCity() {
        return city;
    }

    public String getRegion() {
        return region;
    }

    /**
     * A location holding only its city and region, for dealerships built from the session.
     */
    public static Location createMinimalLocation(String city, String region) {
        Location location = new Location();
        location.city = city;
        location.region = region;
        return location;
    }
}
