package com.aldavex.android.mobile.auction;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Object representation of a saved auction.
 * Field and key naming follows the snake case used by the JSON data.
 */

public class SavedAuction {
    /**
     * All fields start as null or 0 until set, so callers must allow for null from the getters.
     */
    protected static final String TAG = "SavedAuction";
    // The fully qualified url of the thumbnail to show
    protected String mThumbnailUrl = null;
    protected String mImageUrl = null;
    // The text shown to the user such as "2018 Ford Mustang"
    protected String mVehicleName = null;
    // The id of the auction to show
    protected String mSavedAuctionId = null;
    // The vehicle identification number
    protected String mVIN = null;
    protected String mStatus = null;
    // The formatted timestamp of the auction
    protected String mTimestamp = null;
    // The Dealer Id of the auction's dealership
    protected String mDealerId = null;
    // The name of the auction's dealership
    protected String mDealerName = null;
    /**
     * The reserve as a whole number, 0 when not set.
     */
    protected int mPreviousReserve = 0;

    public static final String KEY_ID = "id";
    public static final String KEY_URL = "url";
    //NOTE. This is the thumbnail photo and should not be used to replace the missing photo icon
    public static final String KEY_THUMBNAIL_URL = "thumbnail_url";
    public static final String KEY_PHOTO = "photo";
    public static final String KEY_VEHICLE_NAME = "vehicle_name";
    public static final String KEY_VIN = "vin";
    public static final String KEY_STATUS = "status";
    public static final String KEY_UPDATED_TIMESTAMP = "updated_timestamp";
    public static final String KEY_DEALER_ID = "dealer_id";
    public static final String KEY_PREVIOUS_RESERVE = "previous_reserve";

    /**
     * Display status values. setTimestamp always sets VAL_SAVED_LOCALLY.
     */
    public static final String VAL_SAVED_LOCALLY = "Saved";
    public static final String VAL_READY_TO_LAUNCH = "Ready To Launch";
    public static final String VAL_MISSING_INFORMATION = "Missing information";
    public static final String VAL_SUBMITTED_TO_AUCTION = "Submitted to auction";
    public static final String VAL_NO_MORE_LAUNCHES = "No more launches";
    public static final String VAL_COMPLETE = "Complete";

    /**
     * Convert any timestamp to a local version to display
     * An example formatting is "04/17 \u2022 07:02 PM"
     *
     * @param time The time in milliseconds since the epoch
     * @return timestamp A string showing the desired format of the time
     */
    protected String getFormattedTimestamp(long time) {
        // Uses the device's default time zone, so the same time shows differently across zones.
        Date date = new Date(time);
        // A new formatter is made on each call because SimpleDateFormat is not thread safe.
        // Locale.US keeps the AM and PM text in English.
        SimpleDateFormat format = new SimpleDateFormat("MM/dd \u2022 hh:mm a", Locale.US);
        return format.format(date);
    }

    /**
     * This is used to set the previously stored timestamp in the database
     *
     * @param timestamp_seconds The time in seconds since the epoch
     */
    public void setTimestamp(long timestamp_seconds) {
        // Converts seconds to milliseconds. For example, 1 second becomes 1000 ms. This also marks
        // the auction as saved locally.
        this.mTimestamp = getFormattedTimestamp(timestamp_seconds * 1000);
        mStatus = VAL_SAVED_LOCALLY;
    }

    public String getDealerId() {
        return mDealerId;
    }

    public String getDealerName() {
        return mDealerName;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public int getPreviousReserve() {
        return mPreviousReserve;
    }

    public String getSavedAuctionId() {
        return mSavedAuctionId;
    }

    public String getStatus() {
        return mStatus;
    }

    public String getThumbnailUrl() {
        return mThumbnailUrl;
    }

    public String getTimestamp() {
        return mTimestamp;
    }

    public String getVIN() {
        return mVIN;
    }

    public String getVehicleName() {
        return mVehicleName;
    }

    /**
     * @param dealerName the user facing name of the dealership
     */
    public void setDealerName(String dealerName) {
        this.mDealerName = dealerName;
    }
}
