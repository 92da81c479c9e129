/*
 * Stores the basic vehicle details entered for a new auction in a private preferences file and
 * reports whether all six of them have been saved. saveBasicInfo writes the values and
 * basicInfoComplete checks for their keys, so the two must use the same key strings.
 */
package com.aldavex.android.mobile.auction;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Preferences class that stores information used when starting new auctions.
 */

public class AuctionPreferences {
    private static final String PREF_FILE = "new_auction_prefs";
    private SharedPreferences mSharedPrefs;

    // Keys for different types of data saved as a prefs
    private static String KEY_VALID_BASIC_INFO = "valid_basic";
    private static String KEY_VALID_PHOTOS = "valid_photos";
    private static String KEY_VALID_VIN = "valid_vin";

    public AuctionPreferences(Context context) {
        mSharedPrefs = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
    }

    /**
     * All six values go into one editor and are applied together; apply() updates the in-memory
     * preferences at once and writes them to disk in the background.
     */
    public void saveBasicInfo(int conditionRating, int odometer, String color, String trim, String transmission, String drivetrain) {
        mSharedPrefs.edit()
                .putInt("condition_rating", conditionRating)
                .putInt("odometer", odometer)
                .putString("basic_color", color)
                .putString("trim", trim)
                .putString("transmission", transmission)
                .putString("drivetrain", drivetrain)
                .apply();
    }

    /**
     * Checks only that each key is present, not its value, so a zero odometer or an empty string
     * still counts as complete.
     */
    public boolean basicInfoComplete() {
        return mSharedPrefs.contains("condition_rating")
                && mSharedPrefs.contains("odometer")
                && mSharedPrefs.contains("basic_color")
                && mSharedPrefs.contains("trim")
                && mSharedPrefs.contains("transmission")
                && mSharedPrefs.contains("drivetrain");
    }
}
