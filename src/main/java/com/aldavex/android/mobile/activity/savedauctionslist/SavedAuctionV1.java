/*
 * Builds a SavedAuction, either from a VIN, a vehicle name and a last-update time in seconds, or
 * from a JSON vehicle object. Both constructors turn seconds into milliseconds before formatting
 * the inherited timestamp field.
 */
package com.aldavex.android.mobile.activity.savedauctionslist;

import com.aldavex.android.core.util.JSONUtils;
import com.aldavex.android.mobile.auction.SavedAuction;

import org.json.JSONObject;

public class SavedAuctionV1 extends SavedAuction {
    public SavedAuctionV1(String vin, String vehicleName, long lastUpdatedSeconds) {
        super();
        mVIN = vin;
        mVehicleName = vehicleName;
        // Seconds times 1000 gives milliseconds, for example 90 becomes 90000.
        mTimestamp = getFormattedTimestamp(lastUpdatedSeconds * 1000l);
        mStatus = "Saved";
    }

    public SavedAuctionV1(JSONObject vehicle) {
        super();
        JSONObject photoObject = JSONUtils.getJSONFromJSON(vehicle, "photo");
        // Both image URLs stay unset when the object has no "photo" entry.
        if (photoObject != null) {
            mThumbnailUrl = JSONUtils.getStringFromJSON(photoObject, "thumbnail_url");
            mImageUrl = JSONUtils.getStringFromJSON(photoObject, "url");
        }
        mVehicleName = JSONUtils.getStringFromJSON(vehicle, "vehicle_name");
        mSavedAuctionId = JSONUtils.getStringFromJSON(vehicle, "id");
        mVIN = JSONUtils.getStringFromJSON(vehicle, "vin");
        mStatus = JSONUtils.getStringFromJSON(vehicle, "status");

        // updated_timestamp is read as text and parsed. If that text is not a whole number,
        // parseLong throws and no object is built.
        long timestampMillis = 1000L * Long.parseLong(JSONUtils.getStringFromJSON(vehicle, "updated_timestamp"));
        mDealerId = String.valueOf(JSONUtils.getIntegerFromJSON(vehicle, "dealer_id"));
        mTimestamp = getFormattedTimestamp(timestampMillis);
        mPreviousReserve = JSONUtils.getIntegerFromJSON(vehicle, "previous_reserve");
    }
}
